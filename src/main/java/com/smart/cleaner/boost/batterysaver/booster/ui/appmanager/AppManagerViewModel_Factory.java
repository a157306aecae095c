/*
 * Builds AppManagerViewModel instances from three providers: the app, the detail loader and the
 * info cache. get delegates to createInstance, which calls get on each provider in that order and
 * passes the results to the constructor, so each call yields a new view model. create wraps the
 * three providers in a factory, and newAppManagerViewModel builds a view model from values the
 * caller already holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppDetailLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerViewModel_Factory implements Factory<AppManagerViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppDetailLoader> appDetailLoaderProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  public AppManagerViewModel_Factory(
      Provider<App> appProvider,
      Provider<AppDetailLoader> appDetailLoaderProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    this.appProvider = appProvider;
    this.appDetailLoaderProvider = appDetailLoaderProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  @Override
  public AppManagerViewModel get() {
    // The argument order must match the constructor's parameter order: app first, then loader,
    // then cache.
    return createInstance(appProvider, appDetailLoaderProvider, appInfoCacheProvider);
  }

  public static AppManagerViewModel createInstance(
      Provider<App> appProvider,
      Provider<AppDetailLoader> appDetailLoaderProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    return new AppManagerViewModel(
        appProvider.get(), appDetailLoaderProvider.get(), appInfoCacheProvider.get());
  }

  public static AppManagerViewModel_Factory create(
      Provider<App> appProvider,
      Provider<AppDetailLoader> appDetailLoaderProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    return new AppManagerViewModel_Factory(
        appProvider, appDetailLoaderProvider, appInfoCacheProvider);
  }

  /**
   * Skips the providers entirely and uses the given objects as they are.
   */
  public static AppManagerViewModel newAppManagerViewModel(
      App app, AppDetailLoader appDetailLoader, AppInfoCache appInfoCache) {
    return new AppManagerViewModel(app, appDetailLoader, appInfoCache);
  }
}
