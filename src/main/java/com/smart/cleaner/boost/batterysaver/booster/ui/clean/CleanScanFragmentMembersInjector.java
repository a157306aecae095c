package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.arch.lifecycle.u;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CleanScanFragment's viewModelFactory field directly from the provider on every
 * injectMembers call, so that field must stay visible to this package.
 */
public final class CleanScanFragmentMembersInjector implements MembersInjector<CleanScanFragment> {
  private final Provider<u.b> viewModelFactoryProvider;

  public CleanScanFragmentMembersInjector(Provider<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanScanFragment> create(Provider<u.b> viewModelFactoryProvider) {
    return new CleanScanFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CleanScanFragment instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
