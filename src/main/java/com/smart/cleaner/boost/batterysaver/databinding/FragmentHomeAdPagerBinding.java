/*
 * Exposes the single NativeView of the fragment_home_ad_pager layout and supplies static factories
 * that inflate or attach to that layout through DataBindingUtil. FragmentHomeAdPagerImpl passes
 * slot 0, which is the root, as nativeView, so the field and the binding's root are the same view.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;

public abstract class FragmentHomeAdPagerBinding extends ViewDataBinding {
    @NonNull
    public final NativeView nativeView;
    /**
     * Stores the view supplied by the subclass; FragmentHomeAdPagerImpl passes 0 as
     * _localFieldCount, so no observable fields are tracked.
     */
    protected FragmentHomeAdPagerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NativeView nativeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeView = nativeView;
    }
    @NonNull
    public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated NativeView is added under root, and the returned
        // binding still refers to it.
        return (FragmentHomeAdPagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_ad_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the NativeView detached for
        // the caller to add.
        return (FragmentHomeAdPagerBinding)DataBindingUtil.<FragmentHomeAdPagerBinding>inflate(inflater, R.layout.fragment_home_ad_pager, null, false, bindingComponent);
    }
    public static FragmentHomeAdPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeAdPagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_home_ad_pager layout, that is, the
        // NativeView itself.
        return (FragmentHomeAdPagerBinding)bind(bindingComponent, view, R.layout.fragment_home_ad_pager);
    }
}
