/*
 * Sets the viewModelFactory field of NotificationAppsFragment from a provider. injectMembers takes
 * one factory from the provider on each call and hands it to the static injectViewModelFactory,
 * which can be called on its own when a factory is already at hand.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationAppsFragmentMembersInjector implements MembersInjector<NotificationAppsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationAppsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationAppsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationAppsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationAppsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationAppsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly, so the field must stay non-private and readable in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
