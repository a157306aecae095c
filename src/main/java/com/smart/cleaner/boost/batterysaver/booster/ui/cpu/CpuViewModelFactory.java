/*
 * Builds CpuViewModel instances for Dagger from two providers, one for the App and one for a
 * RunningProcessesLoader. get, createViewModel and provideViewModel all end in a new CpuViewModel
 * built from fresh get() results, so each call yields a separate instance. newViewModel does the
 * same from values already in hand, and create is a static wrapper around the constructor.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.RunningProcessesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuViewModelFactory implements Factory {
  private final Provider<App> appProvider;

  private final Provider<RunningProcessesLoader> dataProvider;

  /**
   * The return type is Object because Factory is implemented without a type argument.
   */
  @Override
  public Object get() {
    return createViewModel();
  }

  public CpuViewModelFactory(
      Provider<App> appProvider,
      Provider<RunningProcessesLoader> dataProvider) {
    this.appProvider = appProvider;
    this.dataProvider = dataProvider;
  }

  public CpuViewModel createViewModel() {
    return provideViewModel(appProvider, dataProvider);
  }

  public static CpuViewModel provideViewModel(
      Provider<App> appProvider,
      Provider<RunningProcessesLoader> dataProvider) {
    return new CpuViewModel(appProvider.get(), dataProvider.get());
  }

  public static CpuViewModelFactory create(
      Provider<App> appProvider,
      Provider<RunningProcessesLoader> dataProvider) {
    return new CpuViewModelFactory(appProvider, dataProvider);
  }

  public static CpuViewModel newViewModel(App app, RunningProcessesLoader data) {
    return new CpuViewModel(app, data);
  }
}
