/*
 * Static data-binding adapters for plain views: selection state, visibility, a custom typeface on
 * text views, and Glide image loading tied to the view's context. The image adapters match the
 * fragment-scoped ones, except that imageUrl skips null and -1 models.
 */
package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.smart.cleaner.boost.batterysaver.booster.util.FontUtils;

/**
 * Binding adapters that work with a view type.
 */
@BindingMethods({
        // Lets layouts set android:selected through binding by calling View.setSelected.
        @BindingMethod(type = View.class, attribute = "android:selected", method = "setSelected"),
})
public class ViewBindingAdapters {

    /**
     * @BindingAdapter can be used to supply custom logic in the setter part of a two-way binding.
     */
    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = "imageUrl")
    public static void bindImageUrl(ImageView imageView, Object url){
        // A null model returns at once, so no Glide request starts and the view keeps its current
        // image.
        if(url==null){
            return;
        }
        // An Integer of -1 means no image and also returns early. Any other Integer goes to Glide,
        // which loads it as a resource id such as R.drawable.x.
        if(url instanceof Integer){
            if((int)url==-1){
                return;
            }
        }

        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        // Uses the view's context instead of a fragment, so these adapters need no
        // DataBindingComponent.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = "assetImage")
    public static void bindAssetImage(ImageView imageView, String url){
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(imageView.getContext())
                .load("file:///android_asset/"+url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = {"visibleGone"})
    public static void bindVisibleGone(View view, boolean visible){
        // false maps to GONE instead of INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("customFont")
    public static void bindCustomFont(View view, String font) {
        // Any TextView subclass, such as Button, qualifies and gets the typeface FontUtils returns
        // for the font name. Other views ignore the attribute.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(FontUtils.getTypeface(font));
        }
    }


}
