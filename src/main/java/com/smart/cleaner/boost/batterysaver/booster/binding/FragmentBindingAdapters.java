/*
 * Data-binding adapters that load images into ImageViews with Glide, using the Fragment held by
 * each instance instead of the view's context. Both adapters build the same request: no animation,
 * center-crop and a cross-fade transition. The first takes any model Glide can load, and the
 * second turns a relative name into an asset URI.
 */
package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class FragmentBindingAdapters {
    /**
     * Fragment passed to Glide.with for every load, so requests follow this fragment's lifecycle.
     */
    final Fragment fragment;

    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Instance adapter, not static: data binding reaches it only through a DataBindingComponent
     * that returns this object, so a layout using fImageUrl needs such a component.
     */
    @BindingAdapter(value = "fImageUrl")
    public void bindFragmentImageUrl(ImageView imageView, Object url){
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(fragment)
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = "fAssetImage")
    public void bindFragmentAssetImage(ImageView imageView, String url){
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(fragment)
                .load("file:///android_asset/"+url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

}
