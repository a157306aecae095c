/*
 * Creates AppInfoLoader objects for dependency injection from five providers, one per constructor
 * argument. On the instance path, create stores the providers, and then get or createAppInfoLoader
 * call createInstance, which asks every provider for a value. newAppInfoLoader builds a loader
 * directly from objects already at hand. Whether those values are shared between loaders depends
 * on the providers, not on this class.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.JunkItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

/**
 * Builds AppInfoLoader instances from providers; every get() call creates a new loader.
 */
public final class AppInfoLoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<App> appProvider;
  private final javax.inject.Provider<AppInfoCache> cacheProvider;
  /**
   * Supplies the JunkItemMapper that becomes the loader's appStore.
   */
  private final javax.inject.Provider<JunkItemMapper> usageProvider;
  /**
   * Supplies the TaskExecutor that the loader subscribes on.
   */
  private final javax.inject.Provider<TaskExecutor> settingsProvider;
  /**
   * Supplies the SchedulerProvider whose scheduler receives the results.
   */
  private final javax.inject.Provider<SchedulerProvider> prefsProvider;

  public AppInfoLoaderFactory(javax.inject.Provider<App> appProvider,
                              javax.inject.Provider<AppInfoCache> cacheProvider,
                              javax.inject.Provider<JunkItemMapper> usageProvider,
                              javax.inject.Provider<TaskExecutor> settingsProvider,
                              javax.inject.Provider<SchedulerProvider> prefsProvider) {
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.usageProvider = usageProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Implementing the raw Factory interface makes the return type Object; the value returned is
   * always an AppInfoLoader.
   */
  @Override
  public Object get() {
    return createAppInfoLoader();
  }

  public AppInfoLoader createAppInfoLoader() {
    return createInstance(appProvider, cacheProvider, usageProvider, settingsProvider, prefsProvider);
  }

  public static AppInfoLoader createInstance(javax.inject.Provider<App> appProvider,
                                             javax.inject.Provider<AppInfoCache> cacheProvider,
                                             javax.inject.Provider<JunkItemMapper> usageProvider,
                                             javax.inject.Provider<TaskExecutor> settingsProvider,
                                             javax.inject.Provider<SchedulerProvider> prefsProvider) {
    // Each provider's get() is called once per loader, in the order of the constructor's
    // arguments.
    return new AppInfoLoader(appProvider.get(), cacheProvider.get(),
        usageProvider.get(), settingsProvider.get(), prefsProvider.get());
  }

  /**
   * This only stores the providers; no loader is built until get() or createAppInfoLoader is called.
   */
  public static AppInfoLoaderFactory create(javax.inject.Provider<App> appProvider,
                                            javax.inject.Provider<AppInfoCache> cacheProvider,
                                            javax.inject.Provider<JunkItemMapper> usageProvider,
                                            javax.inject.Provider<TaskExecutor> settingsProvider,
                                            javax.inject.Provider<SchedulerProvider> prefsProvider) {
    return new AppInfoLoaderFactory(appProvider, cacheProvider, usageProvider, settingsProvider,
        prefsProvider);
  }

  /**
   * Skips the providers and calls the same package-private constructor directly.
   */
  public static AppInfoLoader newAppInfoLoader(App app, AppInfoCache labelCache,
                                               JunkItemMapper appStore,
                                               TaskExecutor threadScheduler,
                                               SchedulerProvider mainScheduler) {
    return new AppInfoLoader(app, labelCache, appStore, threadScheduler, mainScheduler);
  }
}
