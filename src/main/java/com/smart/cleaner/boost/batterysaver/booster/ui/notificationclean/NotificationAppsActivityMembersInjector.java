/*
 * Fills the dispatchingInjector field of NotificationAppsActivity with a
 * DispatchingAndroidInjector for support fragments. injectMembers asks the provider for a value on
 * every call and passes it to the static injectFragmentInjector, which callers that already hold
 * an injector can also use directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NotificationAppsActivityMembersInjector implements MembersInjector<NotificationAppsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public NotificationAppsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<NotificationAppsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new NotificationAppsActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(NotificationAppsActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(NotificationAppsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // A plain field write from another class, so dispatchingInjector must stay visible within
        // this package.
        instance.dispatchingInjector = fragmentInjector;
    }
}
