/*
 * Provides typed access to the five views of the item_network_app layout (a name, size, date and
 * status CustomTextView and an icon ImageView) and holds one bindable CacheItem. Every inflate and
 * bind helper passes R.layout.item_network_app to DataBindingUtil or ViewDataBinding and casts the
 * result to this type. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. The view fields are assigned once by the
 * constructor. The item changes only through the abstract setItem, so whether it reaches any view
 * depends on the subclass.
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
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemNetworkAppBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CustomTextView tvSize;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvStatus;
    /**
     * Stays null until setItem assigns it; getItem returns it unchanged.
     */
    @Bindable
    protected CacheItem mItem;

    /**
     * The views arrive already located, in the order tvName, imgIcon, tvSize, tvDate, tvStatus;
     * localFieldCount goes to ViewDataBinding as the number of tracked observable fields.
     */
    protected ItemNetworkAppBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , CustomTextView tvName
            , ImageView imgIcon
            , CustomTextView tvSize
            , CustomTextView tvDate
            , CustomTextView tvStatus
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
        this.imgIcon = imgIcon;
        this.tvSize = tvSize;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass decides whether storing the item also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable CacheItem item);

    @Nullable
    public CacheItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and then the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding that DataBindingUtil builds; attachToRoot decides
        // whether the inflated view is added to root.
        return DataBindingUtil.<ItemNetworkAppBinding>inflate(inflater, R.layout.item_network_app, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
        // container.
        return DataBindingUtil.<ItemNetworkAppBinding>inflate(inflater, R.layout.item_network_app,
                null, false, component);
    }

    public static ItemNetworkAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNetworkAppBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent component) {
        // view should be the root of an item_network_app hierarchy, because the lookup result is
        // cast to this type.
        return (ItemNetworkAppBinding) bind(component, view, R.layout.item_network_app);
    }
}
