/*
 * Declares the views of the fragment_home layout as public final fields and offers static
 * factories to inflate or attach to it through DataBindingUtil. A concrete subclass must find the
 * views and pass them to the protected constructor, and callers then use the fields directly. The
 * overloads without a component use DataBindingUtil's default component. The overloads without a
 * parent inflate detached.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomViewPager;
import com.smart.cleaner.boost.batterysaver.booster.view.RatioImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RatioImageView imageBanner;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RatioImageView imageBackground;
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView textTitle;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * Parameter order must match the order in which the subclass passes views. The two
     * RatioImageView parameters share a type, as do the two RecyclerView parameters, so swapping
     * either pair would compile yet wire the wrong view.
     */
    protected FragmentHomeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RatioImageView imageBanner
        , ImageView imageIcon
        , CircleIndicator pageIndicator
        , RelativeLayout headerLayout
        , RatioImageView imageBackground
        , RecyclerView recyclerViewFirst
        , RecyclerView recyclerViewSecond
        , NestedScrollView scrollView
        , CustomTextView textTitle
        , CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageBanner = imageBanner;
        this.imageIcon = imageIcon;
        this.pageIndicator = pageIndicator;
        this.headerLayout = headerLayout;
        this.imageBackground = imageBackground;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.scrollView = scrollView;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added under root, and the returned binding
        // still refers to the fragment_home layout itself.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the tree detached for the
        // caller to add.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; pass a component to the two-argument form to
        // supply a different one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_home layout; the cast expects the
        // binding found for it to be of this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
