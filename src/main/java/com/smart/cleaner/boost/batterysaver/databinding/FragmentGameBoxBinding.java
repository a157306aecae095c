/*
 * Declares the views of the fragment_gamebox layout as public final fields and offers static
 * factories that inflate or attach to that layout through DataBindingUtil. A subclass such as
 * FragmentGameBoxImpl locates the views and hands them to the protected constructor, and callers
 * then reach each view through these fields. The overloads without a component pass
 * DataBindingUtil's default component. The overloads without a parent inflate detached, with a
 * null root.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentGameBoxBinding extends ViewDataBinding {
    /**
     * Receives the view with id btn_one_tap from FragmentGameBoxImpl; imageTwo, imageThree and
     * imageFour receive img_last_add, img_last_game and img_most_game in turn.
     */
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    /**
     * layoutOne, layoutTwo and layoutThree receive ly_last_add, ly_last_game and ly_most_play,
     * which is the reverse of their slot order (11, 8, 5) in FragmentGameBoxImpl.
     */
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * textOne to textThree receive tv_last_add, tv_last_game_name and tv_most_game_name. textFour
     * is the slot-1 view, which is not in the id map, and textFive is tv_title.
     */
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final CustomTextView textFive;
    /**
     * Parameter order must match the order in which the subclass passes views; several parameters
     * share a type, so a swap still compiles but wires the wrong view.
     */
    protected FragmentGameBoxBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , RelativeLayout layoutOne
        , RelativeLayout layoutTwo
        , RelativeLayout layoutThree
        , NativeView nativeView
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , AppCompatTextView textFour
        , CustomTextView textFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added under root, and the returned binding
        // still refers to the fragment_gamebox layout itself.
        return (FragmentGameBoxBinding)DataBindingUtil.inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_gamebox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the tree detached for the
        // caller to add.
        return (FragmentGameBoxBinding)DataBindingUtil.<com.smart.cleaner.boost.batterysaver.databinding.FragmentGameBoxBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_gamebox, null, false, bindingComponent);
    }
    public static FragmentGameBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameBoxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_gamebox layout; the cast expects the
        // binding found for it to be of this type.
        return (FragmentGameBoxBinding)bind(bindingComponent, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_gamebox);
    }
}
