/*
 * Sets the view model factory on a MemoryScanFragment: injectMembers takes one value from the
 * provider, and the static setter writes it into the fragment's package-visible field.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemoryScanFragment_MembersInjector implements MembersInjector<MemoryScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MemoryScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MemoryScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemoryScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is asked again on every call, so a fragment that is injected again gets whatever
   * the provider returns at that time.
   */
  @Override
  public void injectMembers(MemoryScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MemoryScanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
