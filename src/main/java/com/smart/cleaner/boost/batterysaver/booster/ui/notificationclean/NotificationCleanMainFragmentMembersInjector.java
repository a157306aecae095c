/*
 * Sets the viewModelFactory field of NotificationCleanMainFragment, which the fragment needs in
 * onActivityCreated. injectMembers reads the provider once per call and passes the result to the
 * static injectViewModelFactory, which can also be called directly with an existing factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationCleanMainFragmentMembersInjector implements MembersInjector<NotificationCleanMainFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NotificationCleanMainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NotificationCleanMainFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NotificationCleanMainFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotificationCleanMainFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NotificationCleanMainFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // A plain field write, so the field must stay non-private and in this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
