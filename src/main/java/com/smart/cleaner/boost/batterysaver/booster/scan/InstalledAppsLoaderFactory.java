/*
 * Dagger factory that supplies InstalledAppsLoader instances from six providers, one per
 * constructor argument. create wraps the providers in a factory, get resolves them through
 * createInstance, and newInstalledAppsLoader takes dependencies that are already resolved. Nothing
 * is cached here, so every get call builds a fresh loader with its own selection state read from
 * AppSettings.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Context;

import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsLoaderFactory implements Factory<InstalledAppsLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<CacheItemMapper> cacheItemMapperProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<AppInfoCache> labelCacheProvider;
  private final Provider<AppSettings> selectionCacheProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public InstalledAppsLoaderFactory(
      Provider<Context> contextProvider,
      Provider<CacheItemMapper> cacheItemMapperProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<AppSettings> selectionCacheProvider) {
      this.contextProvider = contextProvider;
      this.cacheItemMapperProvider = cacheItemMapperProvider;
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
      this.labelCacheProvider = labelCacheProvider;
      this.selectionCacheProvider = selectionCacheProvider;
  }

  @Override
  public InstalledAppsLoader get() {
    // This factory keeps no instance between calls, so every call constructs a new
    // InstalledAppsLoader.
    return createInstance(
        contextProvider,
        cacheItemMapperProvider,
        executorProvider,
        schedulerProvider,
        labelCacheProvider,
        selectionCacheProvider);
  }

  /**
   * Static, so a loader can be built from providers without first creating a factory; get simply
   * delegates here.
   */
  public static InstalledAppsLoader createInstance(
      Provider<Context> contextProvider,
      Provider<CacheItemMapper> cacheItemMapperProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<AppSettings> selectionCacheProvider) {
    // Resolves all six providers in order. The constructor calls getCleanApps() on the AppSettings
    // instance straight away.
    return new InstalledAppsLoader(
        contextProvider.get(),
        cacheItemMapperProvider.get(),
        executorProvider.get(),
        schedulerProvider.get(),
        labelCacheProvider.get(),
        selectionCacheProvider.get());
  }

  /**
   * Returns a new factory on each call and does not ask any provider for a value.
   */
  public static InstalledAppsLoaderFactory create(
      Provider<Context> contextProvider,
      Provider<CacheItemMapper> cacheItemMapperProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppInfoCache> labelCacheProvider,
      Provider<AppSettings> selectionCacheProvider) {
    return new InstalledAppsLoaderFactory(
        contextProvider,
        cacheItemMapperProvider,
        executorProvider,
        schedulerProvider,
        labelCacheProvider,
        selectionCacheProvider);
  }

  /** Proxies {@link InstalledAppsLoader#InstalledAppsLoader(Context, CacheItemMapper, TaskExecutor, SchedulerProvider, AppInfoCache, AppSettings)}. */
  public static InstalledAppsLoader newInstalledAppsLoader(
      Context context,
      CacheItemMapper cacheItemMapper,
      TaskExecutor executor,
      SchedulerProvider scheduler,
      AppInfoCache labelCache,
      AppSettings selectionCache) {
    // Skips providers entirely, for callers that already hold all six dependencies.
    return new InstalledAppsLoader(
        context, cacheItemMapper, executor, scheduler, labelCache, selectionCache);
  }
}
