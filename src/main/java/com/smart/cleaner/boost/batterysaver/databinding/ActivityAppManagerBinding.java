/*
 * Holds direct references to five views of the activity_app_manager layout: an ad NativeView, a
 * TabLayout, a Toolbar, a title text and a ViewPager. It also offers static ways to get an
 * instance. The inflate overloads build a new view tree through DataBindingUtil, while bindView
 * wraps a tree that already exists. Each overload that takes no DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so callers use
 * it only to reach these views in a typed way.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {

    @NonNull
    public final NativeView adView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views that the concrete subclass has already located and stores each in a final
     * field. The base ViewDataBinding keeps the component, the root and localFieldCount, the
     * number of observable fields it watches.
     */
    protected ActivityAppManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NativeView adView
            , TabLayout tabLayout
            , Toolbar toolbar
            , CustomTextView titleText
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing activity_app_manager as the layout decides which binding class comes back, which
        // is why the cast holds. With attachToRoot false and a non-null root, the root only
        // supplies layout parameters to the inflated view.
        return (ActivityAppManagerBinding) android.databinding.DataBindingUtil.<ActivityAppManagerBinding>inflate(inflater, R.layout.activity_app_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return (ActivityAppManagerBinding) android.databinding.DataBindingUtil.<ActivityAppManagerBinding>inflate(inflater, R.layout.activity_app_manager, null, false, bindingComponent);
    }

    public static ActivityAppManagerBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppManagerBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view tree inflated elsewhere instead of creating one. The
        // layout id tells bind which binding to build.
        return (ActivityAppManagerBinding) bind(bindingComponent, view, R.layout.activity_app_manager);
    }
}
