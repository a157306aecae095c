/*
 * Fills the two injected fields of a CleanPhotoActivity from Dagger providers: the fragment
 * injector and the view-model factory. Callers either build an instance through create and call
 * injectMembers, which pulls one value from each provider in turn, or call the static inject
 * methods directly with values they already hold.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CleanPhotoActivity_MembersInjector implements MembersInjector<CleanPhotoActivity> {
  /**
   * Supplies the injector the activity hands out to its support fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CleanPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CleanPhotoActivity_MembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanPhotoActivity instance) {
    // Both providers are asked again on every call, so whether the activity gets a shared or a new
    // object depends on the provider's scope.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(
      CleanPhotoActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Assigns the field directly, so the activity must not declare it private.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      CleanPhotoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
