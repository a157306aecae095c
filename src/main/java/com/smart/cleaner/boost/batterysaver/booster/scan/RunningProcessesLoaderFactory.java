/*
 * Dagger factory that builds RunningAppLoader instances from five providers: App, AppInfoCache,
 * AppItemMapper, TaskExecutor and SchedulerProvider. get resolves them through createInstance,
 * create wraps the providers into a factory, and newRunningProcessesLoader takes values that are
 * already resolved. No instance is kept between calls.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.AppItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningProcessesLoaderFactory implements Factory<RunningAppLoader> {
  private final Provider<App> appProvider;
  private final Provider<AppInfoCache> cacheProvider;
  private final Provider<AppItemMapper> mapperProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers only; none of them is asked for a value until get runs.
   */
  public RunningProcessesLoaderFactory(Provider<App> appProvider,
      Provider<AppInfoCache> cacheProvider, Provider<AppItemMapper> mapperProvider,
      Provider<TaskExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider) {
      this.appProvider = appProvider;
      this.cacheProvider = cacheProvider;
      this.mapperProvider = mapperProvider;
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RunningAppLoader get() {
    // Each call creates a separate RunningAppLoader.
    return createInstance(appProvider, cacheProvider, mapperProvider, executorProvider, schedulerProvider);
  }

  public static RunningAppLoader createInstance(Provider<App> appProvider,
      Provider<AppInfoCache> cacheProvider, Provider<AppItemMapper> mapperProvider,
      Provider<TaskExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Resolves the providers in the order the RunningAppLoader constructor takes its arguments.
    return new RunningAppLoader(appProvider.get(), cacheProvider.get(), mapperProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RunningProcessesLoaderFactory create(Provider<App> appProvider,
      Provider<AppInfoCache> cacheProvider, Provider<AppItemMapper> mapperProvider,
      Provider<TaskExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Returns a new factory without asking any provider for a value.
    return new RunningProcessesLoaderFactory(appProvider, cacheProvider, mapperProvider, executorProvider, schedulerProvider);
  }

  /** Proxies {@link RunningAppLoader#RunningAppLoader(App, AppInfoCache, AppItemMapper, TaskExecutor, SchedulerProvider)}. */
  public static RunningAppLoader newRunningProcessesLoader(App app, AppInfoCache cache,
      AppItemMapper mapper, TaskExecutor executor, SchedulerProvider scheduler) {
    // For callers that already hold all five dependencies and so need no providers.
    return new RunningAppLoader(app, cache, mapper, executor, scheduler);
  }
}
