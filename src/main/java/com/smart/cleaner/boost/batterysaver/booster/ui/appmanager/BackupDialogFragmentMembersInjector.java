/*
 * Gives a BackupDialogFragment its view model factory. injectMembers fetches one factory from the
 * provider, and the static setter assigns the package-visible field that onActivityCreated later
 * passes to ViewModelProviders.of.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupDialogFragmentMembersInjector implements MembersInjector<BackupDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BackupDialogFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BackupDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BackupDialogFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BackupDialogFragment instance) {
    // The provider is asked on each call, so each dialog gets the factory the provider returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BackupDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
