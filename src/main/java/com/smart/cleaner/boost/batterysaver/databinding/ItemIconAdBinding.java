/*
 * Provides typed access to the four views of the item_icon_ad layout (an AnimatedImageView, a
 * LinearLayout, a NativeView and a CustomTextView) and holds one bindable FunctionItem. The static
 * inflate and bind helpers all go through DataBindingUtil or ViewDataBinding with the
 * R.layout.item_icon_ad id, and that id determines which concrete binding object comes back. The
 * view references are filled once in the constructor and never change afterwards. The item is
 * written only through the abstract setItem, so whether a new item reaches the views depends on
 * the subclass.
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
import android.widget.LinearLayout;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.view.AnimatedImageView;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ItemIconAdBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView imgIcon;
    @NonNull
    public final LinearLayout lyRecommend;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Read through getItem and written only by the subclass's setItem, so it is null until setItem
     * has been called.
     */
    @Bindable
    protected FunctionItem mItem;

    /**
     * The subclass has already found these views in the inflated hierarchy and passes them in
     * here; localFieldCount goes straight to ViewDataBinding and sets how many observable fields
     * the binding tracks.
     */
    protected ItemIconAdBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AnimatedImageView imgIcon
            , LinearLayout lyRecommend
            , NativeView nativeView
            , CustomTextView tvTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgIcon = imgIcon;
        this.lyRecommend = lyRecommend;
        this.nativeView = nativeView;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable FunctionItem item);

    @Nullable
    public FunctionItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, DataBindingUtil.getDefaultComponent() is used, so every
        // overload ends up on the four-argument version or its parentless twin.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id tells DataBindingUtil which binding to build, and the cast depends on
        // item_icon_ad mapping to this type; attachToRoot decides whether the inflated root is
        // added to root.
        return DataBindingUtil.<ItemIconAdBinding>inflate(inflater, R.layout.item_icon_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a
        // container.
        return DataBindingUtil.<ItemIconAdBinding>inflate(inflater, R.layout.item_icon_ad,
                null, false, component);
    }

    public static ItemIconAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconAdBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent component) {
        // Used on a view that is already inflated; the view is expected to be the root of an
        // item_icon_ad hierarchy, because the result is cast to this type.
        return (ItemIconAdBinding) bind(component, view, R.layout.item_icon_ad);
    }
}
