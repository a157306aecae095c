/*
 * Base binding for the memory scan layout. It keeps references to thirteen of the layout's views,
 * a bindable BoostClickListener, and static factories that inflate or bind the layout. Callers
 * read the listener through getListener and write it only through the abstract setListener, which
 * the implementing subclass uses to mark the binding dirty and notify observers. Assigning
 * mListener directly would skip both steps. The inflate overloads build a new view tree and
 * bindView wraps an existing one. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class MemoryScanBinding extends ViewDataBinding {

    @Bindable
    protected MemoryScanFragment.BoostClickListener mListener;
    @NonNull
    public final CustomTextView boostButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView appList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView sumText;
    @NonNull
    public final CustomTextView unitText;
    @NonNull
    public final CustomTextView noteText;
    @NonNull
    public final CustomTextView appsNumText;

    /**
     * The parameter order must match the order in which the subclass passes its located views.
     * Most of them are CustomTextViews, so swapping two still compiles but stores the wrong view
     * in a field.
     */
    protected MemoryScanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextView boostButton
            , View dividerView
            , ImageView iconImage
            , RelativeLayout headerLayout
            , LinearLayout contentLayout
            , LinearLayout footerLayout
            , RecyclerView appList
            , Toolbar toolbar
            , CustomTextView titleText
            , CustomTextView sumText
            , CustomTextView unitText
            , CustomTextView noteText
            , CustomTextView appsNumText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.boostButton = boostButton;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.appList = appList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.sumText = sumText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.appsNumText = appsNumText;
    }

    /**
     * Returns the value last given to setListener, or null before any call.
     */
    @Nullable
    public MemoryScanFragment.BoostClickListener getListener() {
        return mListener;
    }

    /**
     * The implementation stores the value, sets a dirty bit, notifies property 2 and requests a
     * rebind.
     */
    public abstract void setListener(@Nullable MemoryScanFragment.BoostClickListener listener);

    @NonNull
    public static MemoryScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoryScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing fragment_scan_memory as the layout decides which binding class is returned,
        // which is why the cast holds. A non-null root with attachToRoot false only supplies
        // layout parameters.
        return (MemoryScanBinding) android.databinding.DataBindingUtil.<MemoryScanBinding>inflate(inflater, R.layout.fragment_scan_memory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemoryScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoryScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (MemoryScanBinding) android.databinding.DataBindingUtil.<MemoryScanBinding>inflate(inflater, R.layout.fragment_scan_memory, null, false, bindingComponent);
    }

    public static MemoryScanBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemoryScanBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view tree inflated elsewhere. The fragment_scan_memory layout
        // id tells bind which binding to build.
        return (MemoryScanBinding) bind(bindingComponent, view, R.layout.fragment_scan_memory);
    }
}
