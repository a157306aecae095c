/*
 * Dagger members injector for GameBoxActivity: injectMembers pulls a DispatchingAndroidInjector
 * for support fragments from the stored provider and writes it into the activity's
 * fragmentInjector field.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GameBoxActivityMembersInjector implements MembersInjector<GameBoxActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public GameBoxActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<GameBoxActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new GameBoxActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GameBoxActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Static, so component code that already holds an injector can assign the field directly; the
   * field has to be reachable from this package for the assignment to compile.
   */
  public static void injectFragmentInjector(GameBoxActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
