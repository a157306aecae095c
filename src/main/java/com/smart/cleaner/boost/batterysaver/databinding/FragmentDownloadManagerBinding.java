/*
 * Holds final references to a TabLayout and a ViewPager from the download-manager layout, and
 * offers static factories that create a binding for R.layout.fragment_download_manager. The
 * binding has no variables and is used only to reach these two views. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the others.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentDownloadManagerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout mTabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager mViewPager;

    /**
     * The tab layout must come before the view pager, since each is stored by its position.
     */
    protected FragmentDownloadManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.design.widget.TabLayout mTabLayout
            , android.support.v4.view.ViewPager mViewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

    @NonNull
    public static FragmentDownloadManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root; with false, root can still supply
        // layout parameters.
        return (FragmentDownloadManagerBinding) android.databinding.DataBindingUtil.<FragmentDownloadManagerBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_download_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDownloadManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must add the root view to a parent.
        return (FragmentDownloadManagerBinding) android.databinding.DataBindingUtil.<FragmentDownloadManagerBinding>inflate(inflater, com.smart.cleaner.boost.batterysaver.R.layout.fragment_download_manager, null, false, bindingComponent);
    }

    public static FragmentDownloadManagerBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_download_manager, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDownloadManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can build the binding that matches the view.
        return (FragmentDownloadManagerBinding) bind(bindingComponent, view, com.smart.cleaner.boost.batterysaver.R.layout.fragment_download_manager);
    }

}
