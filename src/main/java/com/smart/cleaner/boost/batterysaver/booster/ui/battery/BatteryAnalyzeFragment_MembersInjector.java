/*
 * Dagger members injector for BatteryAnalyzeFragment that fills only its viewModelFactory field.
 * The value comes from the provider given at construction.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryAnalyzeFragment_MembersInjector implements MembersInjector<BatteryAnalyzeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BatteryAnalyzeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BatteryAnalyzeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BatteryAnalyzeFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BatteryAnalyzeFragment instance) {
        // The provider is queried on every injection, not once when the injector is created.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package.
     */
    public static void injectViewModelFactory(BatteryAnalyzeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
