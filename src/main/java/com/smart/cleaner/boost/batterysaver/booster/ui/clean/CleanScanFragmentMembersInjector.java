/*
 * Sets CleanScanFragment's view-model factory field from a provider. injectMembers pulls one value
 * per call and writes it through the static injectViewModelFactory, which callers may also use
 * directly with a factory they already hold.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanScanFragmentMembersInjector implements MembersInjector<CleanScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CleanScanFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CleanScanFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanScanFragment instance) {
    // get() runs again on every injection, so each fragment receives the provider's current value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CleanScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
