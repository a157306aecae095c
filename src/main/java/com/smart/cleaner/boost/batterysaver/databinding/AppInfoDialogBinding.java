/*
 * Gives typed access to the icon and five text views of the dialog_app_info layout, and holds a
 * bindable presenter that receives the dialog's actions. Instances come from the static inflate
 * overloads, which inflate that layout through DataBindingUtil, or from bind on a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default. The subclass
 * implements setPresenter so that a new presenter schedules a rebind; getPresenter returns the
 * stored field.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppInfoDialog;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AppInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final CustomTextView packageName;
    @NonNull
    public final CustomTextView size;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final CustomTextView version;
    @Bindable
    protected AppInfoDialog.AppInfoActions presenter;

    /**
     * Parameters are assigned by position in the order icon, date, packageName, size, title,
     * version. Passing two text views in swapped positions still compiles, but each field would
     * then hold the wrong view.
     */
    protected AppInfoDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , CustomTextView date
        , CustomTextView packageName
        , CustomTextView size
        , CustomTextView title
        , CustomTextView version
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.date = date;
        this.packageName = packageName;
        this.size = size;
        this.title = title;
        this.version = version;
    }
    public abstract void setPresenter(@Nullable AppInfoDialog.AppInfoActions presenter);
    @Nullable
    public AppInfoDialog.AppInfoActions getPresenter() {
        return presenter;
    }

    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // provides layout params.
        return (AppInfoDialogBinding)DataBindingUtil.<AppInfoDialogBinding>inflate(inflater, R.layout.dialog_app_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (AppInfoDialogBinding)DataBindingUtil.<AppInfoDialogBinding>inflate(inflater, R.layout.dialog_app_info, null, false, bindingComponent);
    }
    public static AppInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppInfoDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_app_info layout, because the binding is
        // resolved against that layout id.
        return (AppInfoDialogBinding)bind(bindingComponent, view, R.layout.dialog_app_info);
    }
}
