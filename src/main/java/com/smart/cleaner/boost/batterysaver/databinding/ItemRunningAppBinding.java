/*
 * Abstract binding for item_running_app rows. It holds the icon, tag image and name text views and
 * the bindable AppItem, leaves setItem to the subclass, and offers static inflate and bind entry
 * points. The overloads without a DataBindingComponent substitute DataBindingUtil's default and
 * call the full form. That form delegates to DataBindingUtil so the layout's concrete binding is
 * created and cast to this type, and getItem returns whatever the subclass last stored.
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
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemRunningAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;
    @Bindable
    protected AppItem item;

    protected ItemRunningAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , ImageView imgTag
        , CustomTextView tvAppName
    ) {
        // _localFieldCount counts watched observable fields. ItemRunningAppBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
    }
    /**
     * Implementations decide whether storing the item also schedules a rebind;
     * ItemRunningAppBindingImpl only stores it.
     */
    public abstract void setItem(@Nullable AppItem Item);

    @Nullable
    public AppItem getItem() {
        return item;
    }

    @NonNull
    public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it.
        return (ItemRunningAppBinding)DataBindingUtil.<ItemRunningAppBinding>inflate(inflater, R.layout.item_running_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         // No parent here, so the view carries no parent-derived layout parameters and the caller
         // attaches it later.
         return (ItemRunningAppBinding)DataBindingUtil.<ItemRunningAppBinding>inflate(inflater, R.layout.item_running_app, null, false, bindingComponent);
    }
    public static ItemRunningAppBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRunningAppBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already be inflated from item_running_app for the cast to hold.
        return (ItemRunningAppBinding)bind(component, view, R.layout.item_running_app);
    }
}
