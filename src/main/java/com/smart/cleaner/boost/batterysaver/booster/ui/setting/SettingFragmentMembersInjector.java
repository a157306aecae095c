package com.smart.cleaner.boost.batterysaver.booster.ui.setting;

import android.arch.lifecycle.u;

import dagger.g;

import javax.a.c;

/**
 * Sets viewModelFactory on a SettingFragment; the field is package-private so that this class in
 * the same package can assign it.
 */
public final class SettingFragmentMembersInjector implements g<SettingFragment> {
  private final c<u.b> viewModelFactoryProvider;

  public SettingFragmentMembersInjector(c<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g<SettingFragment> create(c<u.b> viewModelFactoryProvider) {
    return new SettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(SettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.b());
  }

  public static void injectViewModelFactory(SettingFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
