/*
 * Fills the two injected fields of a CpuOptizedActivity from Dagger providers. The constructor or
 * create stores the providers. injectMembers then calls get() on each provider once per injection
 * and hands the results to the static setters, which write the activity's fields directly. The
 * static setters can also be called on their own with values already in hand.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CpuActivityMembersInjector implements MembersInjector<CpuOptizedActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuOptizedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuOptizedActivity instance) {
    // Every call pulls new values from both providers, so injecting the same activity twice reads
    // them again.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(
      CpuOptizedActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The field is assigned directly, so it cannot be private in CpuOptizedActivity.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      CpuOptizedActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
