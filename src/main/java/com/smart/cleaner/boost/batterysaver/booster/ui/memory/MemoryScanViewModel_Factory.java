/*
 * Builds MemoryScanViewModel objects from an App and a RunningAppLoader. get() hands both
 * providers to provideInstance, which asks each one for a value and calls the constructor, so
 * every get() creates a new view model. create wraps the providers, and newMemoryScanViewModel
 * takes the two values directly without providers.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.RunningAppLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryScanViewModel_Factory implements Factory<MemoryScanViewModel> {
  private final Provider<App> appProvider;

  /**
   * Supplies the RunningAppLoader that is passed as the second constructor argument.
   */
  private final Provider<RunningAppLoader> statsProvider;

  public MemoryScanViewModel_Factory(
      Provider<App> appProvider,
      Provider<RunningAppLoader> statsProvider) {
    this.appProvider = appProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public MemoryScanViewModel get() {
    return provideInstance(appProvider, statsProvider);
  }

  public static MemoryScanViewModel provideInstance(
      Provider<App> appProvider,
      Provider<RunningAppLoader> statsProvider) {
    return new MemoryScanViewModel(appProvider.get(), statsProvider.get());
  }

  public static MemoryScanViewModel_Factory create(
      Provider<App> appProvider,
      Provider<RunningAppLoader> statsProvider) {
    return new MemoryScanViewModel_Factory(appProvider, statsProvider);
  }

  public static MemoryScanViewModel newMemoryScanViewModel(
      App app,
      RunningAppLoader runningAppStats) {
    return new MemoryScanViewModel(app, runningAppStats);
  }
}
