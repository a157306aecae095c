/*
 * Abstract binding for item_tools_function rows. It exposes eleven views and a bindable
 * FunctionItem whose title and description ItemToolsFunctionBindingImpl writes into titleText and
 * descText. Subclasses construct it with views in constructor parameter order, which differs from
 * field declaration order, and implement setItem. The static inflate and bindView overloads fill
 * in DataBindingUtil's default component when none is given. They then delegate to
 * DataBindingUtil, which builds the layout's concrete binding and casts it to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemToolsFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgAdIcon;
    @NonNull
    public final View lyBg;
    @NonNull
    public final RelativeLayout lyIcon;
    @NonNull
    public final ImageView notificationTip;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final LinearLayout tvNet;
    @NonNull
    public final TextView tvRx;
    @NonNull
    public final CustomTextView descText;
    @NonNull
    public final TextView tvTx;
    /**
     * Read through getItem; ItemToolsFunctionBindingImpl.setItem also marks it dirty and notifies
     * listeners of the change.
     */
    @Bindable
    protected FunctionItem item;

    /**
     * Argument order here differs from the field order above; ItemToolsFunctionBindingImpl relies
     * on it, passing e.g. bindings[6] first as imgAdIcon and bindings[1] tenth as descText.
     */
    protected ItemToolsFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAdIcon
        , ImageView imgArrow
        , ImageView imgIcon
        , View lyBg
        , RelativeLayout lyIcon
        , ImageView notificationTip
        , CustomTextView titleText
        , LinearLayout tvNet
        , TextView tvRx
        , CustomTextView descText
        , TextView tvTx
    ) {
        // _localFieldCount counts watched observable fields. ItemToolsFunctionBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdIcon = imgAdIcon;
        this.imgArrow = imgArrow;
        this.imgIcon = imgIcon;
        this.lyBg = lyBg;
        this.lyIcon = lyIcon;
        this.notificationTip = notificationTip;
        this.titleText = titleText;
        this.tvNet = tvNet;
        this.tvRx = tvRx;
        this.descText = descText;
        this.tvTx = tvTx;
    }
    /**
     * In ItemToolsFunctionBindingImpl this also sets the item's dirty bit and requests a rebind,
     * so the title and description texts refresh.
     */
    public abstract void setItem(@Nullable FunctionItem Item);

    @Nullable
    public FunctionItem getItem() {
        return item;
    }

    @NonNull
    public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the view is added to root; otherwise root only supplies
        // layout parameters.
        return (ItemToolsFunctionBinding)DataBindingUtil.<ItemToolsFunctionBinding>inflate(inflater, R.layout.item_tools_function, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         // Inflates without a parent, so the caller attaches the view later.
         return (ItemToolsFunctionBinding)DataBindingUtil.<ItemToolsFunctionBinding>inflate(inflater, R.layout.item_tools_function, null, false, bindingComponent);
    }
    public static ItemToolsFunctionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemToolsFunctionBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from item_tools_function; the cast assumes bind returns
        // this type for that layout id.
        return (ItemToolsFunctionBinding)bind(component, view, R.layout.item_tools_function);
    }
}
