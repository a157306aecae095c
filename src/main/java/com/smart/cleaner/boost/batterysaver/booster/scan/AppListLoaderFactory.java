/*
 * Dagger factory that builds AppListLoader from four providers. get() delegates to
 * provideInstance, which calls every provider on each call and passes the results to the
 * constructor, so each get() returns a new loader. create only stores the providers without
 * calling them, while newInstance builds a loader from values the caller already holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Context;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListLoaderFactory implements Factory<AppListLoader> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the constructor's TaskExecutor argument.
   */
  private final Provider<TaskExecutor> ioSchedulerProvider;

  /**
   * Supplies the constructor's SchedulerProvider argument.
   */
  private final Provider<SchedulerProvider> mainSchedulerProvider;

  /**
   * Supplies the AppInfoCache the loader uses for label lookups.
   */
  private final Provider<AppInfoCache> labelCacheProvider;

  public AppListLoaderFactory(
      Provider<Context> contextProvider, Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider,
      Provider<AppInfoCache> labelCacheProvider) {
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.labelCacheProvider = labelCacheProvider;
  }

  @Override
  public AppListLoader get() {
    return provideInstance(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, labelCacheProvider);
  }

  public static AppListLoader provideInstance(
      Provider<Context> contextProvider, Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider,
      Provider<AppInfoCache> labelCacheProvider) {
    // Argument order must match the AppListLoader constructor: context, task executor, scheduler
    // provider, label cache.
    return new AppListLoader(
        contextProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        labelCacheProvider.get());
  }

  public static AppListLoaderFactory create(
      Provider<Context> contextProvider, Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider,
      Provider<AppInfoCache> labelCacheProvider) {
    // No provider is called here; resolution waits until get().
    return new AppListLoaderFactory(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, labelCacheProvider);
  }

  /**
   * Bypasses providers entirely and passes the given values straight to the constructor.
   */
  public static AppListLoader newInstance(
      Context context,
      TaskExecutor taskExecutor,
      SchedulerProvider schedulerProvider,
      AppInfoCache labelCache) {
    return new AppListLoader(context, taskExecutor, schedulerProvider, labelCache);
  }
}
