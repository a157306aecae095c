/*
 * Builds CleanViewModel for Dagger. get() takes an App, a CacheSizeLoader and a JunkScanner from
 * the three providers and passes them to the constructor, returning a new instance on every call.
 * The static create, provideInstance and newCleanViewModel methods offer the same construction,
 * either from providers or from ready values.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.CacheSizeLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.JunkScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanViewModel_Factory implements Factory<CleanViewModel> {
  private final Provider<App> appProvider;

  private final Provider<CacheSizeLoader> useCaseProvider;

  private final Provider<JunkScanner> fileScanUseCaseProvider;

  public CleanViewModel_Factory(Provider<App> appProvider, Provider<CacheSizeLoader> useCaseProvider, Provider<JunkScanner> fileScanUseCaseProvider) {
    this.appProvider = appProvider;
    this.useCaseProvider = useCaseProvider;
    this.fileScanUseCaseProvider = fileScanUseCaseProvider;
  }

  @Override
  public CleanViewModel get() {
    return provideInstance(appProvider, useCaseProvider, fileScanUseCaseProvider);
  }

  public static CleanViewModel provideInstance(Provider<App> appProvider, Provider<CacheSizeLoader> useCaseProvider, Provider<JunkScanner> fileScanUseCaseProvider) {
    // Each provider is read once per instance, in constructor order with the app first; a provider
    // failure propagates to the caller.
    return new CleanViewModel(appProvider.get(), useCaseProvider.get(), fileScanUseCaseProvider.get());
  }

  public static CleanViewModel_Factory create(Provider<App> appProvider, Provider<CacheSizeLoader> useCaseProvider, Provider<JunkScanner> fileScanUseCaseProvider) {
    return new CleanViewModel_Factory(appProvider, useCaseProvider, fileScanUseCaseProvider);
  }

  public static CleanViewModel newCleanViewModel(App app, CacheSizeLoader useCase, JunkScanner fileScanUseCase) {
    return new CleanViewModel(app, useCase, fileScanUseCase);
  }
}
