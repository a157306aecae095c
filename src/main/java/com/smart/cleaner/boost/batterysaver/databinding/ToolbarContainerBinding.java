/*
 * Abstract data-binding class for the activity_app_lock_main layout that exposes its container
 * frame, toolbar and title text as final fields. A concrete subclass calls the constructor, which
 * passes the component, root and local field count up to ViewDataBinding and stores the three
 * views. The four inflate overloads end in DataBindingUtil.inflate with that layout id, filling in
 * the default component, or a null parent with no attach, where the caller leaves them out. The
 * two bind overloads wrap a view that is already inflated.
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
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

/**
 * Holds the activity_app_lock_main views: the fragment container, the toolbar and its title. It
 * declares no variables.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the three views arrive already cast by
     * the subclass that mapped them.
     */
    protected ToolbarContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , Toolbar toolbar
            , CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarContainerBinding>inflate(inflater, R.layout.activity_app_lock_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params have nothing to resolve against, and the
        // view is returned unattached for the caller to add.
        return DataBindingUtil.<ToolbarContainerBinding>inflate(inflater, R.layout.activity_app_lock_main, null, false, bindingComponent);
    }

    public static ToolbarContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_app_lock_main, the layout id passed
        // here.
        return (ToolbarContainerBinding)bind(bindingComponent, view, R.layout.activity_app_lock_main);
    }
}
