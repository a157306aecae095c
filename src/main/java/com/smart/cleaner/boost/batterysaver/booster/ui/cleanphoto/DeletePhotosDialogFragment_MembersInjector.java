/*
 * Sets the view-model factory field of a DeletePhotosDialogFragment from a Dagger provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectViewModelFactory, which other injection code can also call with a factory it already
 * holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePhotosDialogFragment_MembersInjector
    implements MembersInjector<DeletePhotosDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeletePhotosDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeletePhotosDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeletePhotosDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeletePhotosDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      DeletePhotosDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the fragment's field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
