/*
 * Assigns SettingFragment's viewModelFactory field. injectMembers asks the Provider for a factory
 * on each call and writes it through injectViewModelFactory, which other code can also call
 * directly with a factory it already has.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
