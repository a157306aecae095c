/*
 * Declares the abstract binding for R.layout.dialog_battery_usage. It exposes a header TextView
 * and a RecyclerView that callers fill themselves, since it declares no bindable variables.
 * Instances come only from the static inflate and bind factories, which delegate to
 * DataBindingUtil with a supplied or default binding component. A subclass passes the located
 * views in through the protected constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

public abstract class BatteryUsageDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView recyclerView;

    protected BatteryUsageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView headerText
    ) {
        // Both view references are final and set once, after ViewDataBinding has been given the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    @NonNull
    public static BatteryUsageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryUsageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<BatteryUsageDialogBinding>inflate(inflater, R.layout.dialog_battery_usage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BatteryUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryUsageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attaching, so the caller places the returned root view.
        return DataBindingUtil.<BatteryUsageDialogBinding>inflate(inflater, R.layout.dialog_battery_usage, null, false, bindingComponent);
    }

    public static BatteryUsageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BatteryUsageDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from dialog_battery_usage.
        return (BatteryUsageDialogBinding)bind(bindingComponent, view, R.layout.dialog_battery_usage);
    }
}
