/*
 * Holds typed references to six views of the fragment_network_status layout and offers static ways
 * to obtain them. The inflate overloads all end in DataBindingUtil.inflate with that layout id;
 * the short forms supply the default component and, when no parent is given, a null root with
 * attachToRoot false. The bind overloads attach to a view that is already inflated. A subclass
 * fills the references once, through the protected constructor.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;

public abstract class NetworkStatusBinding extends ViewDataBinding {

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingView;
    @NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvRxSpeed;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTxSpeed;
    @NonNull
    public final com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvWifiName;

    protected NetworkStatusBinding(android.databinding.DataBindingComponent bindingComponent,
                                   android.view.View root, int localFieldCount,
                                   com.wang.avi.AVLoadingIndicatorView loadingView,
                                   com.vellaria.ad.view.NativeView nativeView,
                                   android.support.v7.widget.RecyclerView recyclerView,
                                   com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvRxSpeed,
                                   com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvTxSpeed,
                                   com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView tvWifiName) {
        // localFieldCount tells the base class how many observable fields to track;
        // NetworkStatusBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.tvRxSpeed = tvRxSpeed;
        this.tvTxSpeed = tvTxSpeed;
        this.tvWifiName = tvWifiName;
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The type argument makes DataBindingUtil return this abstract type, while the concrete
        // instance is chosen from the layout id.
        return DataBindingUtil.<NetworkStatusBinding>inflate(inflater, R.layout.fragment_network_status, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent is given, so the returned root has no layout parameters from one, and the
        // caller must attach it to a container.
        return DataBindingUtil.<NetworkStatusBinding>inflate(inflater, R.layout.fragment_network_status, null, false, component);
    }

    public static NetworkStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NetworkStatusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only when the view was inflated from fragment_network_status.
        return (NetworkStatusBinding) bind(component, view, R.layout.fragment_network_status);
    }
}
