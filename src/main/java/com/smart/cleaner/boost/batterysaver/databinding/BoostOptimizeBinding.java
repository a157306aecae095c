/*
 * Holds typed references to seven views of the view_boost_optimize layout: three images, a scroll
 * view, two linear layouts and a relative layout. It provides the static inflate and bindView
 * factories for that layout. Overloads without a component use DataBindingUtil's default
 * component, and overloads without a parent pass null and false. As a result, only the three
 * overloads that take a component call into DataBindingUtil or bind. A concrete subclass resolves
 * the views and supplies rebinding.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.smart.cleaner.boost.batterysaver.R;

public abstract class BoostOptimizeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rocketImage;
    @NonNull
    public final ImageView bigFireImage;
    @NonNull
    public final ImageView smallFireImage;
    @NonNull
    public final ScrollView container;
    @NonNull
    public final LinearLayout down1Layout;
    @NonNull
    public final LinearLayout down2Layout;
    @NonNull
    public final RelativeLayout rocketLayout;

    /**
     * The three ImageView parameters and the two LinearLayout parameters share types, so argument
     * order is the only thing linking each field to the right view; a subclass must pass them in
     * exactly this sequence.
     */
    protected BoostOptimizeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView rocketImage, ImageView bigFireImage, ImageView smallFireImage, ScrollView container
        , LinearLayout down1Layout, LinearLayout down2Layout, RelativeLayout rocketLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rocketImage = rocketImage;
        this.bigFireImage = bigFireImage;
        this.smallFireImage = smallFireImage;
        this.container = container;
        this.down1Layout = down1Layout;
        this.down2Layout = down2Layout;
        this.rocketLayout = rocketLayout;
    }
    //inflate
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToParent false.
        return android.databinding.DataBindingUtil.<BoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, null, false, bindingComponent);
    }
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Every other inflate overload ends either here or in the two-argument form, with the
        // layout id fixed to view_boost_optimize.
        return android.databinding.DataBindingUtil.<BoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, parent, attachToParent, bindingComponent);
    }
    public static BoostOptimizeBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BoostOptimizeBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast needs the binding created for this layout to be a subclass of this type.
        return (BoostOptimizeBinding)bind(bindingComponent, view, R.layout.view_boost_optimize);
    }
}
