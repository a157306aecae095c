/*
 * Gives typed access to four views of the view_battery_optimize layout: a circular progress bar,
 * an icon and two number texts. It offers static factories to inflate that layout or bind an
 * existing view of it. An overload missing a parent forwards null and false, and one missing a
 * component forwards DataBindingUtil's default component, so the overloads differ only in those
 * defaults. The class is abstract; a subclass maps the view tree onto these fields and handles
 * rebinding.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class BatteryOptimizeBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomTextView currentNumText;
    @NonNull
    public final CustomTextView totalNumText;

    /**
     * currentNumText and totalNumText have the same type, so if a subclass passed them in swapped
     * order it would still compile, and each number would show in the other's view.
     */
    protected BatteryOptimizeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CircleProgressBar progressBar, ImageView icon, CustomTextView currentNumText, CustomTextView totalNumText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.progressBar = progressBar;
        this.icon = icon;
        this.currentNumText = currentNumText;
        this.totalNumText = totalNumText;
    }
    //inflate
    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached root, because the parent is null and attachToParent is false.
        return android.databinding.DataBindingUtil.<BatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, null, false, bindingComponent);
    }
    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, parent, attachToParent, bindingComponent);
    }
    public static BatteryOptimizeBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatteryOptimizeBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding created for view_battery_optimize is a subclass of
        // this type.
        return (BatteryOptimizeBinding)bind(bindingComponent, view, R.layout.view_battery_optimize);
    }
}
