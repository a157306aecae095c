/*
 * Sets the ViewModelProvider.Factory field on a NetworkStatsFragment for Dagger. injectMembers
 * takes a fresh value from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes the field directly, so that field must stay visible to this
 * package.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NetworkStatsFragmentMembersInjector implements MembersInjector<NetworkStatsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NetworkStatsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworkStatsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NetworkStatsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkStatsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      NetworkStatsFragment instance, ViewModelProvider.Factory viewModelFactory) {
      // Whatever is passed, null included, overwrites the field as it is.
      instance.viewModelFactory = viewModelFactory;
  }
}
