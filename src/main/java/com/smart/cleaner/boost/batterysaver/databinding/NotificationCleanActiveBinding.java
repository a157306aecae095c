/*
 * Wraps the fragment_notification_clean_active layout with a single typed reference, btnActive,
 * plus static inflate and bind entry points. Each inflate overload ends in DataBindingUtil.inflate
 * with that layout id; the shorter forms supply the default component or a null parent. The
 * subclass provides the button through the protected constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;

public abstract class NotificationCleanActiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnActive;

    /**
     * Stores the button once; NotificationCleanActiveBindingImpl passes the view from bindings
     * slot 1 and a local field count of 0.
     */
    protected NotificationCleanActiveBinding(android.databinding.DataBindingComponent bindingComponent,
                                             android.view.View root, int localFieldCount,
                                             android.widget.Button btnActive) {
        super(bindingComponent, root, localFieldCount);
        this.btnActive = btnActive;
    }

    @NonNull
    public static NotificationCleanActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationCleanActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the views join root or only take its layout parameters.
        return DataBindingUtil.<NotificationCleanActiveBinding>inflate(inflater, R.layout.fragment_notification_clean_active, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationCleanActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationCleanActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent, the caller must attach the returned root itself.
        return DataBindingUtil.<NotificationCleanActiveBinding>inflate(inflater, R.layout.fragment_notification_clean_active, null, false, component);
    }

    public static NotificationCleanActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationCleanActiveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only for a view inflated from this layout.
        return (NotificationCleanActiveBinding) bind(component, view, R.layout.fragment_notification_clean_active);
    }
}
