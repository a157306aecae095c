/*
 * Provides typed access to the three views of the item_main_function layout (an icon ImageView, a
 * background RelativeLayout and a title CustomTextView) and holds one bindable FunctionItem. Every
 * inflate and bind helper passes R.layout.item_main_function to DataBindingUtil or ViewDataBinding
 * and casts the result to this type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction. The item is set
 * through the abstract setItem, which in the shown implementation pushes the item's title resource
 * into tvTitle on the next rebind.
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
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemMainFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RelativeLayout lyBg;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Written only by the subclass's setItem and returned unchanged by getItem, so it is null
     * until first set.
     */
    @Bindable
    protected FunctionItem mItem;

    /**
     * The views arrive already located by the subclass; localFieldCount goes to ViewDataBinding as
     * the number of tracked observable fields.
     */
    protected ItemMainFunctionBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView imgIcon
            , RelativeLayout lyBg
            , CustomTextView tvTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgIcon = imgIcon;
        this.lyBg = lyBg;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation marks the binding dirty and requests a rebind, so the title follows
     * the item.
     */
    public abstract void setItem(@Nullable FunctionItem item);

    @Nullable
    public FunctionItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding that DataBindingUtil builds; attachToRoot decides
        // whether the inflated root is added to root.
        return DataBindingUtil.<ItemMainFunctionBinding>inflate(inflater, R.layout.item_main_function, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() itself.
        return DataBindingUtil.<ItemMainFunctionBinding>inflate(inflater, R.layout.item_main_function,
                null, false, component);
    }

    public static ItemMainFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainFunctionBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent component) {
        // view must be the root of an item_main_function hierarchy for the cast to this type to
        // hold.
        return (ItemMainFunctionBinding) bind(component, view, R.layout.item_main_function);
    }
}
