/*
 * Abstract binding for item_notification_app rows, holding an icon image, a switch tag image, the
 * name text and a bindable AppModel. ItemNotificationAppBinding in this package is its concrete
 * subclass. Static inflate overloads supply DataBindingUtil's default component when none is given
 * and delegate to DataBindingUtil, which creates the concrete binding for the layout. The result
 * is returned cast to this type, and bindView does the same for a view already inflated from the
 * layout.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgSwitchTag;
    @NonNull
    public final CustomTextView tvAppName;
    /**
     * Written by the subclass's setItem and returned unchanged by getItem.
     */
    @Bindable
    protected AppModel item;

    /**
     * ItemNotificationAppBinding passes bindings[1], [3] and [2] in this order, so reordering
     * parameters here means reordering its casts.
     */
    protected NotificationItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , ImageView imgSwitchTag
        , CustomTextView tvAppName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSwitchTag = imgSwitchTag;
        this.tvAppName = tvAppName;
    }
    /**
     * ItemNotificationAppBinding only stores the model; no rebind is scheduled.
     */
    public abstract void setItem(@Nullable AppModel Item);

    @Nullable
    public AppModel getItem() {
        return item;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return (NotificationItemBinding)DataBindingUtil.<NotificationItemBinding>inflate(inflater, R.layout.item_notification_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         // Produces a detached view with no parent-derived layout parameters.
         return (NotificationItemBinding)DataBindingUtil.<NotificationItemBinding>inflate(inflater, R.layout.item_notification_app, null, false, bindingComponent);
    }
    public static NotificationItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationItemBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from item_notification_app.
        return (NotificationItemBinding)bind(component, view, R.layout.item_notification_app);
    }
}
