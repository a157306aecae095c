/*
 * Exposes five views of the activity_clean_photo layout that code needs directly: a native ad
 * view, a tab layout, a toolbar, a title text and a view pager. It also provides static entry
 * points that inflate that layout or bind a view already inflated from it. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and delegate, so only the
 * overloads taking a component call into the library. A concrete subclass supplies the view
 * instances and the rebinding logic.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ActivityCleanPhotoBinding extends ViewDataBinding {

    @NonNull
    public final NativeView adView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the views they resolved from the inflated tree; each one is stored in a
     * final field and never replaced.
     */
    protected ActivityCleanPhotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , NativeView adView, TabLayout tabLayout, Toolbar toolbar, CustomTextView title, ViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.title = title;
        this.viewPager = viewPager;
    }
    //inflate
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // If parent is non-null and attachToParent is false, parent only supplies layout params
        // for the root, and the root is left unattached.
        return android.databinding.DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, parent, attachToParent, bindingComponent);
    }
    public static ActivityCleanPhotoBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCleanPhotoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was inflated from activity_clean_photo without going through these
        // factories; the result is then cast to this type.
        return (ActivityCleanPhotoBinding)bind(bindingComponent, view, R.layout.activity_clean_photo);
    }
}
