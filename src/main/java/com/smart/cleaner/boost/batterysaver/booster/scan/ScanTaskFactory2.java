/*
 * Dagger factory that builds a RunningProcessesLoader from five dependencies: App, AppInfoCache,
 * AppItemMapper, TaskExecutor and SchedulerProvider. get() resolves all five providers and
 * constructs a new loader on each call. create holds the providers for the component graph, and
 * newInstance takes already resolved instances.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.mapper.AppItemMapper;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field is paired by position with one RunningProcessesLoader constructor argument.
 */
public final class ScanTaskFactory2 implements Factory<RunningProcessesLoader> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> utilProvider;

  private final Provider<AppItemMapper> modelProvider;

  private final Provider<TaskExecutor> taskProvider;

  private final Provider<SchedulerProvider> repoProvider;

  public ScanTaskFactory2(
      Provider<App> appProvider,
      Provider<AppInfoCache> utilProvider,
      Provider<AppItemMapper> modelProvider,
      Provider<TaskExecutor> taskProvider,
      Provider<SchedulerProvider> repoProvider) {
    this.appProvider = appProvider;
    this.utilProvider = utilProvider;
    this.modelProvider = modelProvider;
    this.taskProvider = taskProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public RunningProcessesLoader get() {
    // Providers are resolved on each call, so whether the dependencies are shared is decided by
    // the providers, not here.
    return provideInstance(appProvider, utilProvider, modelProvider, taskProvider, repoProvider);
  }

  public static RunningProcessesLoader provideInstance(
      Provider<App> appProvider,
      Provider<AppInfoCache> utilProvider,
      Provider<AppItemMapper> modelProvider,
      Provider<TaskExecutor> taskProvider,
      Provider<SchedulerProvider> repoProvider) {
    // Argument order follows RunningProcessesLoader's constructor: App, AppInfoCache,
    // AppItemMapper, TaskExecutor, SchedulerProvider.
    return new RunningProcessesLoader(
        appProvider.get(),
        utilProvider.get(),
        modelProvider.get(),
        taskProvider.get(),
        repoProvider.get());
  }

  public static ScanTaskFactory2 create(
      Provider<App> appProvider,
      Provider<AppInfoCache> utilProvider,
      Provider<AppItemMapper> modelProvider,
      Provider<TaskExecutor> taskProvider,
      Provider<SchedulerProvider> repoProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ScanTaskFactory2(
        appProvider, utilProvider, modelProvider, taskProvider, repoProvider);
  }

  public static RunningProcessesLoader newInstance(
      App app,
      AppInfoCache util,
      AppItemMapper model,
      TaskExecutor task,
      SchedulerProvider repo) {
    // Bypasses the providers entirely, for callers that already hold each dependency.
    return new RunningProcessesLoader(app, util, model, task, repo);
  }
}
