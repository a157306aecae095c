/*
 * Builds NetworkStatsViewModel instances for Dagger from a provider of App and a provider of
 * LauncherAppsLoader2. get delegates to provideInstance, which asks both providers for a value on
 * every call, so each get returns a new view model. newNetworkStatsViewModel takes ready values
 * instead of providers, and create is a static shorthand for the constructor.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.LauncherAppsLoader2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkStatsViewModel_Factory implements Factory<NetworkStatsViewModel> {
  private final Provider<App> applicationProvider;

  private final Provider<LauncherAppsLoader2> statsProvider;

  public NetworkStatsViewModel_Factory(
      Provider<App> applicationProvider, Provider<LauncherAppsLoader2> statsProvider) {
    this.applicationProvider = applicationProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public NetworkStatsViewModel get() {
    // Nothing is cached here; any reuse of values depends on the providers themselves.
    return provideInstance(applicationProvider, statsProvider);
  }

  public static NetworkStatsViewModel provideInstance(
      Provider<App> applicationProvider, Provider<LauncherAppsLoader2> statsProvider) {
    return new NetworkStatsViewModel(
        applicationProvider.get(), statsProvider.get());
  }

  public static NetworkStatsViewModel_Factory create(
      Provider<App> applicationProvider, Provider<LauncherAppsLoader2> statsProvider) {
    return new NetworkStatsViewModel_Factory(applicationProvider, statsProvider);
  }

  public static NetworkStatsViewModel newNetworkStatsViewModel(
      App application, LauncherAppsLoader2 statsProvider) {
    return new NetworkStatsViewModel(application, statsProvider);
  }
}
