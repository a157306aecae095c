/*
 * Dagger members injector that sets a GameBoosterActivity's fragmentInjector field to a
 * DispatchingAndroidInjector for support fragments, taken from the stored provider each time
 * injectMembers runs.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GameBoosterActivityMembersInjector implements MembersInjector<GameBoosterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public GameBoosterActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<GameBoosterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new GameBoosterActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GameBoosterActivity instance) {
    // get() is called once per injection, so whether activities share one dispatcher depends on
    // how the provider is scoped, not on this class.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(GameBoosterActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
