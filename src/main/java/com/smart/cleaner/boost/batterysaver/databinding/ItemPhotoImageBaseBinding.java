/*
 * Base type for the item_photo_image layout. It exposes the layout's single ImageView and offers
 * static entry points that either inflate the layout or bind a view already inflated from it. Each
 * overload without a DataBindingComponent fills in DataBindingUtil's default one and delegates to
 * the full version. Every path therefore ends in DataBindingUtil.inflate or bind, which create the
 * concrete binding.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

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

public abstract class ItemPhotoImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPhoto;

    protected ItemPhotoImageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPhoto
    ) {
        // Only the view reference is stored here; the concrete subclass supplies it from its
        // mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
    }

    @NonNull
    public static ItemPhotoImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhotoImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // supplies layout parameters.
        return (ItemPhotoImageBaseBinding)DataBindingUtil.<ItemPhotoImageBaseBinding>inflate(inflater, R.layout.item_photo_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPhotoImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhotoImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         // Passing a null parent yields a detached view with no parent-derived layout parameters.
         return (ItemPhotoImageBaseBinding)DataBindingUtil.<ItemPhotoImageBaseBinding>inflate(inflater, R.layout.item_photo_image, null, false, bindingComponent);
    }
    public static ItemPhotoImageBaseBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPhotoImageBaseBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from item_photo_image; the cast assumes bind returns this type for
        // that layout id.
        return (ItemPhotoImageBaseBinding)bind(component, view, R.layout.item_photo_image);
    }
}
