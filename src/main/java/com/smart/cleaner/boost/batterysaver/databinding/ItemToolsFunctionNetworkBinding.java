/*
 * Abstract binding for item_tools_function_network rows, holding an icon, a plain divider view,
 * title and description texts, and a bindable FunctionItem. Subclasses pass the four views in
 * constructor order and implement setItem, and getItem returns the stored item. The static inflate
 * overloads fill in DataBindingUtil's default component when none is given and call
 * DataBindingUtil.inflate with this layout. bindView attaches a binding to a view that already
 * came from this layout, and both paths cast the result to this type.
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
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemToolsFunctionNetworkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    /**
     * Typed as View, so the layout may use any view class for it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView descText;
    @Bindable
    protected FunctionItem item;

    protected ItemToolsFunctionNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , View divider
        , CustomTextView titleText
        , CustomTextView descText
    ) {
        // _localFieldCount is how many observable fields the subclass watches through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.descText = descText;
    }
    /**
     * Uses the same FunctionItem model as ItemToolsFunctionBinding, so both row types can be bound
     * from one item.
     */
    public abstract void setItem(@Nullable FunctionItem Item);

    @Nullable
    public FunctionItem getItem() {
        return item;
    }

    @NonNull
    public static ItemToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters.
        return (ItemToolsFunctionNetworkBinding)DataBindingUtil.<ItemToolsFunctionNetworkBinding>inflate(inflater, R.layout.item_tools_function_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         // No parent: the returned root view is detached and must be added by the caller.
         return (ItemToolsFunctionNetworkBinding)DataBindingUtil.<ItemToolsFunctionNetworkBinding>inflate(inflater, R.layout.item_tools_function_network, null, false, bindingComponent);
    }
    public static ItemToolsFunctionNetworkBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemToolsFunctionNetworkBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on views inflated from item_tools_function_network, since the cast assumes
        // that layout's binding.
        return (ItemToolsFunctionNetworkBinding)bind(component, view, R.layout.item_tools_function_network);
    }
}
