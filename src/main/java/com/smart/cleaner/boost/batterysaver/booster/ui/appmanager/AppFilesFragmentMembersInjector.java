/*
 * Gives an AppFilesFragment its view model factory. injectMembers takes one factory from the
 * stored Provider on each call and passes it to the static injectViewModelFactory, which assigns
 * the field directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFilesFragmentMembersInjector implements MembersInjector<AppFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppFilesFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppFilesFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppFilesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AppFilesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from this class, so it must stay visible to the package and
    // must not become private.
    instance.viewModelFactory = viewModelFactory;
  }
}
