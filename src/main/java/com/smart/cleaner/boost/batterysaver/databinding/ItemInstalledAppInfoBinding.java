/*
 * Provides typed access to the four views of the item_installed_app_info layout (an icon
 * ImageView, a tag ImageView, a name text view and a size text view) and holds one bindable
 * AppModel. The static inflate overloads and the bind helpers pass
 * R.layout.item_installed_app_info to DataBindingUtil or ViewDataBinding and cast the result to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent(). The view
 * fields are set once in the constructor, and the item is stored only through the abstract
 * setItem, whose effect on the views depends on the subclass.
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

public abstract class ItemInstalledAppInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvSize;
    /**
     * Stays null until the subclass's setItem assigns it; getItem simply returns it.
     */
    @Bindable
    protected AppModel mItem;

    /**
     * Receives views that the subclass has already looked up; localFieldCount goes to
     * ViewDataBinding as the number of observable fields to track.
     */
    protected ItemInstalledAppInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView imgIcon
            , ImageView imgTag
            , CustomTextView tvAppName
            , CustomTextView tvSize
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
        this.tvSize = tvSize;
    }

    /**
     * Unlike the apk-list binding, which has the same AppModel item, the shown implementation of
     * this method only stores the reference.
     */
    public abstract void setItem(@Nullable AppModel item);

    @Nullable
    public AppModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects which binding DataBindingUtil builds; attachToRoot decides whether
        // the new view is added to root.
        return DataBindingUtil.<ItemInstalledAppInfoBinding>inflate(inflater, R.layout.item_installed_app_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the returned binding's root has to be
        // added by the caller.
        return DataBindingUtil.<ItemInstalledAppInfoBinding>inflate(inflater, R.layout.item_installed_app_info,
                null, false, component);
    }

    public static ItemInstalledAppInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInstalledAppInfoBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
        // view should be the root of an item_installed_app_info hierarchy, because the returned
        // binding is cast to this type.
        return (ItemInstalledAppInfoBinding) bind(component, view, R.layout.item_installed_app_info);
    }
}
