/*
 * Gives typed access to the toolbar of the activity_network_stats layout. The inflate overloads
 * build the views from that layout, and bind wraps views already inflated from it. Each path ends
 * in the data binding library, which returns the concrete binding; the overloads that take no
 * component use the library's default one. The constructor stores the toolbar once and the field
 * never changes after that.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Holds the toolbar of activity_network_stats. The fragment container is looked up by id.
 */
public abstract class NetworkStatsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolBar;

    /**
     * _localFieldCount is handed straight to the library; the subclass passes 0 because it
     * observes nothing.
     */
    protected NetworkStatsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }

    @NonNull
    public static NetworkStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the new views to root during inflation.
        return DataBindingUtil.<NetworkStatsBinding>inflate(inflater, R.layout.activity_network_stats, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NetworkStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the views unattached, and their root layout params are
        // not resolved against any parent; the caller adds getRoot() itself, for example with
        // setContentView.
        return DataBindingUtil.<NetworkStatsBinding>inflate(inflater, R.layout.activity_network_stats, null, false, bindingComponent);
    }

    public static NetworkStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NetworkStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NetworkStatsBinding)bind(bindingComponent, view, R.layout.activity_network_stats);
    }
}
