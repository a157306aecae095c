/*
 * Dagger factory for CacheSizeLoader that holds one provider per constructor argument. get() goes
 * through provideInstance, which calls every provider and passes the five values to the
 * constructor in its declared order, so each get() yields a new loader. create only stores the
 * providers, while newInstance takes values that are already resolved.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.CacheItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheSizeLoaderFactory implements Factory<CacheSizeLoader> {
  /**
   * Supplies the App that the loader uses for its PackageManager and system services.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> labelCacheProvider;

  /**
   * Supplies the CacheItemMapper whose toItem function turns size results into AppModel.
   */
  private final Provider<CacheItemMapper> repositoryProvider;

  /**
   * Supplies the constructor's TaskExecutor argument.
   */
  private final Provider<TaskExecutor> ioSchedulerProvider;

  /**
   * Supplies the constructor's SchedulerProvider argument.
   */
  private final Provider<SchedulerProvider> mainSchedulerProvider;

  public CacheSizeLoaderFactory(
      Provider<App> appProvider, Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> repositoryProvider,
      Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CacheSizeLoader get() {
    return provideInstance(
        appProvider,
        labelCacheProvider,
        repositoryProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static CacheSizeLoader provideInstance(
      Provider<App> appProvider, Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> repositoryProvider,
      Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider) {
    // Argument order follows the CacheSizeLoader constructor: app, label cache, mapper, task
    // executor, scheduler provider.
    return new CacheSizeLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        repositoryProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static CacheSizeLoaderFactory create(
      Provider<App> appProvider, Provider<AppInfoCache> labelCacheProvider,
      Provider<CacheItemMapper> repositoryProvider,
      Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider) {
    // Providers are stored, not called; each later get() calls them again.
    return new CacheSizeLoaderFactory(
        appProvider,
        labelCacheProvider,
        repositoryProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is involved.
   */
  public static CacheSizeLoader newInstance(
      App app,
      AppInfoCache labelCache,
      CacheItemMapper repository,
      TaskExecutor ioScheduler,
      SchedulerProvider mainScheduler) {
    return new CacheSizeLoader(app, labelCache, repository, ioScheduler, mainScheduler);
  }
}
