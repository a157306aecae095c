/*
 * Dagger factory for LauncherAppsLoader2 that holds one provider per constructor argument. get
 * resolves all five through createInstance and builds a new loader each time. create wraps the
 * providers into a factory, and newLauncherAppsLoader builds a loader from values that are already
 * resolved.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherAppsLoaderFactory2 implements Factory<LauncherAppsLoader2> {
  private final Provider<App> appProvider;
  private final Provider<AppInfoCache> labelCacheProvider;
  private final Provider<CacheItemMapper> appModelProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers only; none of them is asked for a value until get runs.
   */
  public LauncherAppsLoaderFactory2(
      Provider<App> appProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> appModelProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.appModelProvider = appModelProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LauncherAppsLoader2 get() {
    // Nothing is cached, so each call yields a separate loader, which reads its own PackageManager
    // from App.
    return createInstance(
        appProvider, labelCacheProvider, appModelProvider, executorProvider, schedulerProvider);
  }

  public static LauncherAppsLoader2 createInstance(
      Provider<App> appProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> appModelProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are resolved in constructor order: App, AppInfoCache, CacheItemMapper,
    // TaskExecutor, SchedulerProvider. The constructor then takes the PackageManager from App
    // right away.
    return new LauncherAppsLoader2(
        appProvider.get(),
        labelCacheProvider.get(),
        appModelProvider.get(),
        executorProvider.get(),
        schedulerProvider.get());
  }

  public static LauncherAppsLoaderFactory2 create(
      Provider<App> appProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> appModelProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a fresh factory; this call does not ask any provider for a value.
    return new LauncherAppsLoaderFactory2(
        appProvider, labelCacheProvider, appModelProvider, executorProvider, schedulerProvider);
  }

  /** Proxies {@link LauncherAppsLoader2#LauncherAppsLoader2(App, AppInfoCache, CacheItemMapper, TaskExecutor, SchedulerProvider)}. */
  public static LauncherAppsLoader2 newLauncherAppsLoader(
      App app,
      AppInfoCache labelCache,
      CacheItemMapper appModel,
      TaskExecutor executor,
      SchedulerProvider scheduler) {
    // The loader's constructor is package-private, so this public method is how code outside the
    // package can build one from plain values.
    return new LauncherAppsLoader2(app, labelCache, appModel, executor, scheduler);
  }
}
