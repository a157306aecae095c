/*
 * Gives typed access to one LinearLayout inside the activity_open_permission_tip layout. The
 * inflate overloads build the views from that layout, and bind wraps views already inflated from
 * it. Each path goes through the data binding library, which returns the concrete binding. When no
 * component is passed, the library's default one is used. The stored field is set once by the
 * constructor and never changes.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Holds the tip panel of activity_open_permission_tip, the view with the id root (not getRoot()). A
 * tap on it closes the tip.
 */
public abstract class PermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * _root is the layout's top view and goes to the library; root is the inner panel that is
     * stored in the field.
     */
    protected PermissionTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the views are added to that parent at once;
        // this root parameter is a parent view, not the field of the same name.
        return DataBindingUtil.<PermissionTipBinding>inflate(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the views detached, so the caller adds getRoot() itself.
        return DataBindingUtil.<PermissionTipBinding>inflate(inflater, R.layout.activity_open_permission_tip, null, false, bindingComponent);
    }

    public static PermissionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PermissionTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PermissionTipBinding)bind(bindingComponent, view, R.layout.activity_open_permission_tip);
    }
}
