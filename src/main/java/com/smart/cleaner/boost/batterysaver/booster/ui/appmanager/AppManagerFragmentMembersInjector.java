/*
 * Gives an AppManagerFragment its view model factory. injectMembers reads one factory from the
 * provider and passes it to injectViewModelFactory, which writes the fragment's field directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManagerFragmentMembersInjector implements MembersInjector<AppManagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppManagerFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppManagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppManagerFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppManagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a factory can inject it without going
   * through a provider.
   */
  public static void injectViewModelFactory(
      AppManagerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
