/*
 * Injects NotificationCleanActivity with a fragment DispatchingAndroidInjector and an AppSettings
 * instance. injectMembers reads both providers once per call and passes the values to the two
 * static inject methods, which also work on their own for callers holding the values.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NotificationCleanActivityMembersInjector implements MembersInjector<NotificationCleanActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppSettings> prefsProvider;

    public NotificationCleanActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppSettings> prefsProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<NotificationCleanActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppSettings> prefsProvider) {
        return new NotificationCleanActivityMembersInjector(
                fragmentInjectorProvider, prefsProvider);
    }

    @Override
    public void injectMembers(NotificationCleanActivity instance) {
        // The injector is set before the settings; each injection is a single independent field
        // write.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectFragmentInjector(
            NotificationCleanActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Direct field access, so dispatchingInjector must stay visible to this package.
        instance.dispatchingInjector = fragmentInjector;
    }

    public static void injectPrefs(
            NotificationCleanActivity instance, AppSettings prefs) {
        // The activity receives the AppSettings instance in its guideManager field.
        instance.guideManager = prefs;
    }
}
