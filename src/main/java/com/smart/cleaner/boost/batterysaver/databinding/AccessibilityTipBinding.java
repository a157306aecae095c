/*
 * Holds typed references to six views of the view_accessibility_tip layout (an OK text button, a
 * finger image, a center card, a switch and two text views) and offers static factories that
 * inflate that layout or bind a view already inflated from it. Every inflate and bindView overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. The class is abstract: a concrete subclass supplies the view instances
 * through the constructor and handles rebinding and dirty tracking.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class AccessibilityTipBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null; it is set once in the constructor from
     * whatever the subclass passes and is never reassigned.
     */
    @NonNull
    public final CustomTextView okButton;
    @NonNull
    public final ImageView fingerImage;
    @NonNull
    public final CardView centerCard;
    @NonNull
    public final Switch switchCompat;
    @NonNull
    public final CustomTextView appNameText;
    @NonNull
    public final CustomTextView descText;

    /**
     * Only subclasses call this; they resolve the views from the inflated tree and pass them in,
     * and localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AccessibilityTipBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CustomTextView okButton, ImageView fingerImage, CardView centerCard, Switch switchCompat
        , CustomTextView appNameText, CustomTextView descText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.okButton = okButton;
        this.fingerImage = fingerImage;
        this.centerCard = centerCard;
        this.switchCompat = switchCompat;
        this.appNameText = appNameText;
        this.descText = descText;
    }
    //inflate
    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToParent false, so the root comes back detached and gets
        // no layout params from a parent.
        return android.databinding.DataBindingUtil.<AccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, null, false, bindingComponent);
    }
    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, parent, attachToParent, bindingComponent);
    }
    public static AccessibilityTipBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccessibilityTipBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when the binding that bind creates for this layout id is a
        // subclass of this type.
        return (AccessibilityTipBinding)bind(bindingComponent, view, R.layout.view_accessibility_tip);
    }
}
