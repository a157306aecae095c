package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.JunkItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

/**
 * Builds AppInfoLoader instances from providers; every b() call creates a new loader.
 */
public final class AppInfoLoaderFactory implements dagger.a.e {
  private final javax.a.c<App> appProvider;
  private final javax.a.c<AppInfoCache> cacheProvider;
  /**
   * usageProvider supplies the JunkItemMapper, settingsProvider the TaskExecutor and prefsProvider
   * the SchedulerProvider.
   */
  private final javax.a.c<JunkItemMapper> usageProvider;
  private final javax.a.c<TaskExecutor> settingsProvider;
  private final javax.a.c<SchedulerProvider> prefsProvider;

  public AppInfoLoaderFactory(javax.a.c<App> appProvider,
                              javax.a.c<AppInfoCache> cacheProvider,
                              javax.a.c<JunkItemMapper> usageProvider,
                              javax.a.c<TaskExecutor> settingsProvider,
                              javax.a.c<SchedulerProvider> prefsProvider) {
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.usageProvider = usageProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object b() {
    return createAppInfoLoader();
  }

  public AppInfoLoader createAppInfoLoader() {
    return createInstance(appProvider, cacheProvider, usageProvider, settingsProvider, prefsProvider);
  }

  public static AppInfoLoader createInstance(javax.a.c<App> appProvider,
                                             javax.a.c<AppInfoCache> cacheProvider,
                                             javax.a.c<JunkItemMapper> usageProvider,
                                             javax.a.c<TaskExecutor> settingsProvider,
                                             javax.a.c<SchedulerProvider> prefsProvider) {
    // Argument order must match the constructor: app, label cache, mapper, TaskExecutor,
    // SchedulerProvider. Each provider is read on every call.
    return new AppInfoLoader(appProvider.b(), cacheProvider.b(),
        usageProvider.b(), settingsProvider.b(), prefsProvider.b());
  }

  /**
   * This only stores the providers; no loader is built until b() or createAppInfoLoader is called.
   */
  public static AppInfoLoaderFactory create(javax.a.c<App> appProvider,
                                            javax.a.c<AppInfoCache> cacheProvider,
                                            javax.a.c<JunkItemMapper> usageProvider,
                                            javax.a.c<TaskExecutor> settingsProvider,
                                            javax.a.c<SchedulerProvider> prefsProvider) {
    return new AppInfoLoaderFactory(appProvider, cacheProvider, usageProvider, settingsProvider,
        prefsProvider);
  }

  /**
   * Builds a loader from ready values without going through providers.
   */
  public static AppInfoLoader newAppInfoLoader(App app, AppInfoCache labelCache,
                                               JunkItemMapper appStore,
                                               TaskExecutor threadScheduler,
                                               SchedulerProvider mainScheduler) {
    return new AppInfoLoader(app, labelCache, appStore, threadScheduler, mainScheduler);
  }
}
