/*
 * Holds final references to the six animation images and the text view of the game-boost animation
 * layout, and offers static factories that create a binding for
 * R.layout.fragment_game_boost_animation. There are no bindable variables, so the binding only
 * exposes the views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads then call
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id and cast the result.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentGameBoostAnimationBinding extends android.databinding.ViewDataBinding {

    /**
     * The six image fields are numbered 1 to 6 in parameter order. Each is set once and never
     * changes.
     */
    @NonNull
    public final android.widget.ImageView mIvAnimation1;
    @NonNull
    public final android.widget.ImageView mIvAnimation2;
    @NonNull
    public final android.widget.ImageView mIvAnimation3;
    @NonNull
    public final android.widget.ImageView mIvAnimation4;
    @NonNull
    public final android.widget.ImageView mIvAnimation5;
    @NonNull
    public final android.widget.ImageView mIvAnimation6;
    /**
     * The text view shown with the animation images.
     */
    @NonNull
    public final CustomTextView mTvAnimationText;

    /**
     * Views are stored by position, so a subclass must pass the six images in order 1 to 6 and
     * then the text view.
     */
    protected FragmentGameBoostAnimationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView mIvAnimation1
            , android.widget.ImageView mIvAnimation2
            , android.widget.ImageView mIvAnimation3
            , android.widget.ImageView mIvAnimation4
            , android.widget.ImageView mIvAnimation5
            , android.widget.ImageView mIvAnimation6
            , CustomTextView mTvAnimationText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvAnimation1 = mIvAnimation1;
        this.mIvAnimation2 = mIvAnimation2;
        this.mIvAnimation3 = mIvAnimation3;
        this.mIvAnimation4 = mIvAnimation4;
        this.mIvAnimation5 = mIvAnimation5;
        this.mIvAnimation6 = mIvAnimation6;
        this.mTvAnimationText = mTvAnimationText;
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root. When it is false,
        // root can still supply layout parameters.
        return (FragmentGameBoostAnimationBinding) android.databinding.DataBindingUtil.<FragmentGameBoostAnimationBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_game_boost_animation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must add the root view to a hierarchy.
        return (FragmentGameBoostAnimationBinding) android.databinding.DataBindingUtil.<FragmentGameBoostAnimationBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_game_boost_animation, null, false, bindingComponent);
    }

    public static FragmentGameBoostAnimationBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_game_boost_animation, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBoostAnimationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the library build the binding class that matches the given view.
        return (FragmentGameBoostAnimationBinding) bind(bindingComponent, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_game_boost_animation);
    }

}
