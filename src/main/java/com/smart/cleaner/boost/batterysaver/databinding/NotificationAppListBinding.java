/*
 * Keeps typed references to six views of the fragment_notification_applist layout and supplies
 * static inflate and bind methods that return them. All inflate overloads reach
 * DataBindingUtil.inflate with that layout id; the shorter ones fill in the default component and,
 * when no parent is passed, a null root with attachToRoot false. The protected constructor stores
 * each view once into a final field.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;

public abstract class NotificationAppListBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get no subclass methods without a cast.
     */
    @NonNull
    public final View bgClose;
    @NonNull
    public final ImageView imgSwithchNotification;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTitle;

    protected NotificationAppListBinding(android.databinding.DataBindingComponent bindingComponent,
                                         android.view.View root, int localFieldCount,
                                         View bgClose, ImageView imgSwithchNotification,
                                         com.wang.avi.AVLoadingIndicatorView loadingView,
                                         android.support.v7.widget.RecyclerView recyclerView,
                                         android.support.v7.widget.Toolbar toolBar,
                                         com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTitle) {
        // The implementation passes 0 as localFieldCount because it tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.bgClose = bgClose;
        this.imgSwithchNotification = imgSwithchNotification;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // attachToRoot true adds the views to root; false keeps them detached, with root only
        // lending its layout parameters.
        return DataBindingUtil.<NotificationAppListBinding>inflate(inflater, R.layout.fragment_notification_applist, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Without a parent the returned root gets no layout parameters from one, and the caller
        // has to attach it.
        return DataBindingUtil.<NotificationAppListBinding>inflate(inflater, R.layout.fragment_notification_applist, null, false, component);
    }

    public static NotificationAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationAppListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on the view coming from fragment_notification_applist.
        return (NotificationAppListBinding) bind(component, view, R.layout.fragment_notification_applist);
    }
}
