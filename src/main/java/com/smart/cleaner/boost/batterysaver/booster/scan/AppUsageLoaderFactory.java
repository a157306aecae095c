package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

/**
 * Builds AppUsageLoader instances from providers; every b() call creates a new loader.
 */
public final class AppUsageLoaderFactory implements dagger.a.e {
  private final javax.a.c<App> appProvider;
  private final javax.a.c<AppInfoCache> cacheProvider;
  /**
   * settingsProvider supplies the TaskExecutor and prefsProvider the SchedulerProvider, matching
   * the constructor's third and fourth parameters.
   */
  private final javax.a.c<TaskExecutor> settingsProvider;
  private final javax.a.c<SchedulerProvider> prefsProvider;

  public AppUsageLoaderFactory(javax.a.c<App> appProvider,
                               javax.a.c<AppInfoCache> cacheProvider,
                               javax.a.c<TaskExecutor> settingsProvider,
                               javax.a.c<SchedulerProvider> prefsProvider) {
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object b() {
    return createAppUsageLoader();
  }

  public AppUsageLoader createAppUsageLoader() {
    return createInstance(appProvider, cacheProvider, settingsProvider, prefsProvider);
  }

  public static AppUsageLoader createInstance(javax.a.c<App> appProvider,
                                              javax.a.c<AppInfoCache> cacheProvider,
                                              javax.a.c<TaskExecutor> settingsProvider,
                                              javax.a.c<SchedulerProvider> prefsProvider) {
    // Providers are read on every call, so each loader gets whatever they supply at that moment.
    return new AppUsageLoader(
        appProvider.b(), cacheProvider.b(), settingsProvider.b(), prefsProvider.b());
  }

  public static AppUsageLoaderFactory create(javax.a.c<App> appProvider,
                                             javax.a.c<AppInfoCache> cacheProvider,
                                             javax.a.c<TaskExecutor> settingsProvider,
                                             javax.a.c<SchedulerProvider> prefsProvider) {
    return new AppUsageLoaderFactory(appProvider, cacheProvider, settingsProvider, prefsProvider);
  }

  /**
   * Builds a loader from ready values without going through providers.
   */
  public static AppUsageLoader newAppUsageLoader(App app, AppInfoCache cacheSizeReader,
                                                 TaskExecutor threadScheduler,
                                                 SchedulerProvider mainScheduler) {
    return new AppUsageLoader(app, cacheSizeReader, threadScheduler, mainScheduler);
  }
}
