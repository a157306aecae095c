package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.arch.lifecycle.u;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.o;

import javax.inject.Provider;

/**
 * Assigns CleanActivity's fragmentInjector and viewModelFactory fields directly, so both fields
 * must stay visible to this package.
 */
public final class CleanActivityMembersInjector implements MembersInjector<CleanActivity> {
  private final Provider<o<Fragment>> fragmentInjectorProvider;

  private final Provider<u.b> viewModelFactoryProvider;

  public CleanActivityMembersInjector(Provider<o<Fragment>> fragmentInjectorProvider, Provider<u.b> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanActivity> create(Provider<o<Fragment>> fragmentInjectorProvider, Provider<u.b> viewModelFactoryProvider) {
    return new CleanActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanActivity instance) {
    // Each provider is asked once per injectMembers call.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(CleanActivity instance, o<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(CleanActivity instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
