package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.DashSpinner;

/**
 * Abstract holder for the view_clean_optimize views: a DashSpinner and an icon. Both are set once
 * by the subclass constructor.
 */
public abstract class CleanOptimizeBinding extends ViewDataBinding {

    @NonNull
    public final DashSpinner spinner;
    @NonNull
    public final ImageView icon;

    /**
     * The spinner comes before the icon. localFieldCount passes straight to ViewDataBinding.
     */
    protected CleanOptimizeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , DashSpinner spinner, ImageView icon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.spinner = spinner;
        this.icon = icon;
    }
    //inflate
    @NonNull
    public static CleanOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, nothing attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CleanOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are not applied by LayoutInflater.
        return android.databinding.DataBindingUtil.<CleanOptimizeBinding>inflate(inflater, R.layout.view_clean_optimize, null, false, bindingComponent);
    }
    @NonNull
    public static CleanOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the component is defaulted. Parent and attach flag come from the caller.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CleanOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true, parent receives the new view.
        return android.databinding.DataBindingUtil.<CleanOptimizeBinding>inflate(inflater, R.layout.view_clean_optimize, parent, attachToParent, bindingComponent);
    }
    public static CleanOptimizeBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CleanOptimizeBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casting only succeeds for a view inflated from view_clean_optimize.
        return (CleanOptimizeBinding)bind(bindingComponent, view, R.layout.view_clean_optimize);
    }
}
