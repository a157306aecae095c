package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.arch.lifecycle.u;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.o;

import javax.inject.Provider;

/**
 * Assigns the activity's injected fields directly, so those fields must stay visible within this
 * package.
 */
public final class BatteryAnalyzeActivity_MembersInjector implements MembersInjector<BatteryAnalyzeActivity> {
    private final Provider<o<Fragment>> pageInjectorProvider;
    private final Provider<u.b> viewModelFactoryProvider;

    public BatteryAnalyzeActivity_MembersInjector(Provider<o<Fragment>> pageInjectorProvider, Provider<u.b> viewModelFactoryProvider) {
        this.pageInjectorProvider = pageInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BatteryAnalyzeActivity> create(Provider<o<Fragment>> pageInjectorProvider, Provider<u.b> viewModelFactoryProvider) {
        return new BatteryAnalyzeActivity_MembersInjector(pageInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BatteryAnalyzeActivity instance) {
        injectPageInjector(instance, pageInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectPageInjector(BatteryAnalyzeActivity instance, o<Fragment> pageInjector) {
        instance.fragmentInjector = pageInjector;
    }

    public static void injectViewModelFactory(BatteryAnalyzeActivity instance, u.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
