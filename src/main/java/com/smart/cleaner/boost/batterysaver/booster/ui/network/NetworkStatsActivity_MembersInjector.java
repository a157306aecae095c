/*
 * Fills the fragment injector of a NetworkStatsActivity: injectMembers takes one value from the
 * provider, and the static setter writes it into the package-visible field that
 * supportFragmentInjector later returns.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NetworkStatsActivity_MembersInjector implements MembersInjector<NetworkStatsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NetworkStatsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NetworkStatsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NetworkStatsActivity_MembersInjector(fragmentInjectorProvider);
  }

  /**
   * The provider is asked again on every call. Until this has run, the activity's
   * supportFragmentInjector returns null.
   */
  @Override
  public void injectMembers(NetworkStatsActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(NetworkStatsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
