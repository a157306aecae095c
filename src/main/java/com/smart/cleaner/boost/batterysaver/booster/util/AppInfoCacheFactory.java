/*
 * Dagger factory for AppInfoCache. get() delegates to provide(), which takes the App from the
 * provider and builds a cache; the static helpers build one from a provider or directly from an
 * App. It keeps no instance of its own, so each call returns a new object.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import com.smart.cleaner.boost.batterysaver.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoCacheFactory implements Factory<AppInfoCache> {
  private final Provider<App> appProvider;

  @Override
  public AppInfoCache get() {
    return provide();
  }

  public AppInfoCacheFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public AppInfoCache provide() {
    return createFromProvider(appProvider);
  }

  public static AppInfoCache createFromProvider(Provider<App> appProvider) {
    return new AppInfoCache(appProvider.get());
  }

  public static AppInfoCacheFactory newInstance(Provider<App> appProvider) {
    return new AppInfoCacheFactory(appProvider);
  }

  public static AppInfoCache createFromApp(App app) {
    return new AppInfoCache(app);
  }
}
