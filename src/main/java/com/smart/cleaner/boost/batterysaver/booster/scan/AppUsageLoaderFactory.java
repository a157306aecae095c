/*
 * Creates AppUsageLoader objects for dependency injection from four providers that match its
 * constructor arguments. get and createAppUsageLoader both go through createInstance, which asks
 * each provider for a value on every call, so each call yields a separate loader.
 * newAppUsageLoader takes objects already at hand instead.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

/**
 * Builds AppUsageLoader instances from providers; every get() call creates a new loader.
 */
public final class AppUsageLoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<App> appProvider;
  /**
   * Supplies the AppInfoCache passed in as the loader's cacheSizeReader.
   */
  private final javax.inject.Provider<AppInfoCache> cacheProvider;
  /**
   * Supplies the TaskExecutor that BaseLoader subscribes on.
   */
  private final javax.inject.Provider<TaskExecutor> settingsProvider;
  /**
   * Supplies the SchedulerProvider whose scheduler delivers the results.
   */
  private final javax.inject.Provider<SchedulerProvider> prefsProvider;

  public AppUsageLoaderFactory(javax.inject.Provider<App> appProvider,
                               javax.inject.Provider<AppInfoCache> cacheProvider,
                               javax.inject.Provider<TaskExecutor> settingsProvider,
                               javax.inject.Provider<SchedulerProvider> prefsProvider) {
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return createAppUsageLoader();
  }

  public AppUsageLoader createAppUsageLoader() {
    return createInstance(appProvider, cacheProvider, settingsProvider, prefsProvider);
  }

  public static AppUsageLoader createInstance(javax.inject.Provider<App> appProvider,
                                              javax.inject.Provider<AppInfoCache> cacheProvider,
                                              javax.inject.Provider<TaskExecutor> settingsProvider,
                                              javax.inject.Provider<SchedulerProvider> prefsProvider) {
    // The arguments must follow the AppUsageLoader constructor's order: app, cache, executor,
    // scheduler provider.
    return new AppUsageLoader(
        appProvider.get(), cacheProvider.get(), settingsProvider.get(), prefsProvider.get());
  }

  /**
   * Only stores the providers; no loader is built until get or createAppUsageLoader is called.
   */
  public static AppUsageLoaderFactory create(javax.inject.Provider<App> appProvider,
                                             javax.inject.Provider<AppInfoCache> cacheProvider,
                                             javax.inject.Provider<TaskExecutor> settingsProvider,
                                             javax.inject.Provider<SchedulerProvider> prefsProvider) {
    return new AppUsageLoaderFactory(appProvider, cacheProvider, settingsProvider, prefsProvider);
  }

  /**
   * Skips the providers and calls the constructor directly.
   */
  public static AppUsageLoader newAppUsageLoader(App app, AppInfoCache cacheSizeReader,
                                                 TaskExecutor threadScheduler,
                                                 SchedulerProvider mainScheduler) {
    return new AppUsageLoader(app, cacheSizeReader, threadScheduler, mainScheduler);
  }
}
