/*
 * Dagger members injector for BatteryAnalyzeActivity. injectMembers takes one value from each of
 * its two providers and hands each to a static setter, which writes straight into the activity's
 * fragmentInjector and viewModelFactory fields.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatteryAnalyzeActivity_MembersInjector implements MembersInjector<BatteryAnalyzeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> pageInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BatteryAnalyzeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> pageInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.pageInjectorProvider = pageInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BatteryAnalyzeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> pageInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BatteryAnalyzeActivity_MembersInjector(pageInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BatteryAnalyzeActivity instance) {
        // Each provider is asked again on every call, so whether the activity gets a shared or a
        // fresh instance depends on how the provider is scoped. The fragment injector is set
        // before the view model factory.
        injectFragmentInjector(instance, pageInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The setters are static, so code that already holds the values can fill a field without
     * building an injector.
     */
    public static void injectFragmentInjector(BatteryAnalyzeActivity instance, DispatchingAndroidInjector<Fragment> pageInjector) {
        instance.fragmentInjector = pageInjector;
    }

    public static void injectViewModelFactory(BatteryAnalyzeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
