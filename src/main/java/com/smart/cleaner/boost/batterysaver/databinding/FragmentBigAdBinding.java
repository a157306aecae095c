/*
 * Holds final references to the nine views of the big-ad layout and offers static factories that
 * create a binding for R.layout.fragment_big_ad. There are no bindable variables, so the binding
 * is used only to reach the views. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and every path ends with a cast of the result to this
 * type.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class FragmentBigAdBinding extends android.databinding.ViewDataBinding {

    /**
     * Each field is set once in the constructor from the mapped view array and never changes.
     */
    @NonNull
    public final android.widget.ImageView mAdTag;
    @NonNull
    public final CustomTextView mBtnAdContainer;
    @NonNull
    public final android.widget.ImageView mImgAdIcon;
    @NonNull
    public final android.widget.ImageView mImgAdTop;
    @NonNull
    public final android.widget.ImageView mImgTranslate;
    @NonNull
    public final android.widget.LinearLayout mLyAdContainer;
    /**
     * The native ad view, typed as com.vellaria.ad.view.NativeView.
     */
    @NonNull
    public final com.vellaria.ad.view.NativeView mNativeView;
    @NonNull
    public final CustomTextView mTvAdDesc;
    @NonNull
    public final CustomTextView mTvAdTitle;

    /**
     * Views are stored by parameter position, so a subclass must pass them in exactly this order.
     */
    protected FragmentBigAdBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView mAdTag
            , CustomTextView mBtnAdContainer
            , android.widget.ImageView mImgAdIcon
            , android.widget.ImageView mImgAdTop
            , android.widget.ImageView mImgTranslate
            , android.widget.LinearLayout mLyAdContainer
            , com.vellaria.ad.view.NativeView mNativeView
            , CustomTextView mTvAdDesc
            , CustomTextView mTvAdTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mAdTag = mAdTag;
        this.mBtnAdContainer = mBtnAdContainer;
        this.mImgAdIcon = mImgAdIcon;
        this.mImgAdTop = mImgAdTop;
        this.mImgTranslate = mImgTranslate;
        this.mLyAdContainer = mLyAdContainer;
        this.mNativeView = mNativeView;
        this.mTvAdDesc = mTvAdDesc;
        this.mTvAdTitle = mTvAdTitle;
    }

    @NonNull
    public static FragmentBigAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (FragmentBigAdBinding) android.databinding.DataBindingUtil.<FragmentBigAdBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_big_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBigAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view.
        return (FragmentBigAdBinding) android.databinding.DataBindingUtil.<FragmentBigAdBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_big_ad, null, false, bindingComponent);
    }

    public static FragmentBigAdBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_big_ad, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBigAdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (FragmentBigAdBinding) bind(bindingComponent, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_big_ad);
    }

}
