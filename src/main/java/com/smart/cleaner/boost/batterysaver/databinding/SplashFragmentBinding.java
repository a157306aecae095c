/*
 * Holds typed references to the eight views of the splash layout and offers static factories that
 * inflate the layout or attach to an existing view. Every factory ends in DataBindingUtil with
 * R.layout.fragment_splash, using the default component when the caller passes none, and casts the
 * result to this type. No bindable variable is declared, so callers work with the public view
 * fields directly.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CountTimeView;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

abstract public class SplashFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout logoDescLayout;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final CountTimeView timerView;
    @NonNull
    public final CustomTextView sloganView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final CustomTextView titleView;

    /**
     * Subclasses pass the views in this parameter order; each is stored in the final field of the
     * same name.
     */
    protected SplashFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, FrameLayout adContainer, LinearLayout logoDescLayout, NativeView nativeView, CountTimeView timerView, CustomTextView sloganView, TextView timeView, CustomTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.adContainer = adContainer;
        this.logoDescLayout = logoDescLayout;
        this.nativeView = nativeView;
        this.timerView = timerView;
        this.sloganView = sloganView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when DataBindingUtil maps this layout id to a subclass of this
        // type.
        return (SplashFragmentBinding) DataBindingUtil.<SplashFragmentBinding>inflate(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is left detached for the
        // caller to add.
        return (SplashFragmentBinding) DataBindingUtil.<SplashFragmentBinding>inflate(inflater, R.layout.fragment_splash, null, false, bindingComponent);
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's default component.
     */
    public static SplashFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_splash instead of inflating again.
        return (SplashFragmentBinding) bind(bindingComponent, view, R.layout.fragment_splash);
    }
}
