/*
 * Dagger factory for BatteryViewModel. get and getViewModel both ask the two providers for values
 * and build a new view model on every call. newBatteryViewModel builds one from instances the
 * caller already holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppInfoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory {
    private final Provider<App> appProvider;

    private final Provider<AppInfoLoader> repositoryProvider;

    @Override
    public Object get() {
        // Factory is used here without a type argument, so get returns Object.
        return getViewModel();
    }

    public BatteryViewModel_Factory(Provider<App> appProvider,
                                    Provider<AppInfoLoader> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public BatteryViewModel getViewModel() {
        return newInstance(appProvider, repositoryProvider);
    }

    public static BatteryViewModel newInstance(Provider<App> appProvider,
                                               Provider<AppInfoLoader> repositoryProvider) {
        // The app is passed first and the loader second, the same order as the constructor's
        // parameters.
        return new BatteryViewModel(appProvider.get(), repositoryProvider.get());
    }

    public static BatteryViewModel_Factory create(Provider<App> appProvider,
                                                  Provider<AppInfoLoader> repositoryProvider) {
        return new BatteryViewModel_Factory(appProvider, repositoryProvider);
    }

    public static BatteryViewModel newBatteryViewModel(App app, AppInfoLoader repository) {
        return new BatteryViewModel(app, repository);
    }
}
