/*
 * Gives typed access to the settings layout's views and to the action listener that the layout
 * binds. Instances come from the inflate overloads, which create the view tree, or from bindView,
 * which wraps an existing one. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Callers read the listener through getListener and change
 * it through setListener, whose implementation decides how the change is recorded and applied.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.setting.SettingFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

/**
 * Base for fragment_setting with twelve views. listener is its only bindable variable, and
 * subclasses must implement setListener.
 */
public abstract class SettingBinding extends ViewDataBinding {

    @Bindable
    protected SettingFragment.SettingActionListener listener;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView cacheText;
    @NonNull
    public final CustomTextView batteryText;
    @NonNull
    public final CustomTextView tempText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CustomTextView summaryText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView hintText;
    @NonNull
    public final CustomTextView footerText;

    /**
     * The parameter order must match the order in which the subclass passes its located views.
     * Nine of the twelve are CustomTextViews, so swapping two of them still compiles but stores
     * the wrong view in a field.
     */
    protected SettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , CustomTextView cacheText
            , CustomTextView batteryText
            , CustomTextView tempText
            , ImageView iconImage
            , CustomTextView summaryText
            , LinearLayout firstRow
            , LinearLayout secondRow
            , CustomTextView labelText
            , CustomTextView valueText
            , CustomTextView hintText
            , CustomTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cacheText = cacheText;
        this.batteryText = batteryText;
        this.tempText = tempText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Returns the value last stored in listener, or null if none was set.
     */
    @Nullable
    public SettingFragment.SettingActionListener getListener() {
        return listener;
    }

    /**
     * Code outside the subclass can change the listener only through this method, since the field
     * is protected.
     */
    public abstract void setListener(@Nullable SettingFragment.SettingActionListener listener);

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing fragment_setting decides which binding class is returned, which is why the cast
        // holds. A root given with attachToRoot false only supplies layout parameters.
        return (SettingBinding) android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (SettingBinding) android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }

    public static SettingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view tree inflated elsewhere. The fragment_setting layout id
        // tells bind which binding to build.
        return (SettingBinding) bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
