/*
 * Sets the view-model factory field of a CpuScanFragment from a Dagger provider. injectMembers
 * pulls one value from the stored provider on each call and passes it to the static setter. The
 * setter writes the fragment's field directly and can also be used on its own with a ready
 * factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuScanFragmentMembersInjector implements MembersInjector<CpuScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuScanFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuScanFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CpuScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
