/*
 * Gives an AppManagerActivity its fragment injector. injectMembers asks the stored Provider for a
 * DispatchingAndroidInjector of support fragments and hands it to the static setter, which assigns
 * the activity's field.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppManagerActivityMembersInjector implements MembersInjector<AppManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppManagerActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AppManagerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AppManagerActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AppManagerActivity instance) {
    // The provider is asked again on every call, so each activity gets whatever instance the
    // provider returns at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      AppManagerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
