/*
 * Builds NotificationCleanViewModel from providers or from finished values. provide and
 * provideInstance read each provider once per call and return a new view model every time, with no
 * caching here, while newInstance skips the providers and takes the values directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NotificationCleanViewModel from App and AppSettings. The raw Factory type makes get return
 * Object.
 */
public final class NotificationCleanViewModelFactory implements Factory {

    private final Provider<App> appProvider;

    private final Provider<AppSettings> prefsProvider;

    public NotificationCleanViewModelFactory(Provider<App> appProvider,
                                              Provider<AppSettings> prefsProvider) {

        this.appProvider = appProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public NotificationCleanViewModel provide() {
        return provideInstance(appProvider, prefsProvider);
    }

    public static NotificationCleanViewModel provideInstance(
            Provider<App> appProvider, Provider<AppSettings> prefsProvider) {
        // Providers are read in argument order, App first and then AppSettings.
        return new NotificationCleanViewModel(appProvider.get(), prefsProvider.get());
    }

    public static NotificationCleanViewModelFactory create(Provider<App> appProvider,
                                                            Provider<AppSettings> prefsProvider) {
        return new NotificationCleanViewModelFactory(appProvider, prefsProvider);
    }

    /**
     * Used when an App and AppSettings are already in hand and no provider should be called.
     */
    public static NotificationCleanViewModel newInstance(App app, AppSettings prefs) {
        return new NotificationCleanViewModel(app, prefs);
    }
}
