/*
 * Builds CleanPhotoViewModel instances for Dagger from an App provider and a TaskExecutor
 * provider. get goes through provideViewModel to provideInstance, which reads each provider once
 * and passes both values to the view model's constructor. newCleanPhotoViewModel does the same
 * with values already in hand.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanPhotoViewModel_Factory implements Factory<CleanPhotoViewModel> {
  private final Provider<App> appProvider;

  private final Provider<TaskExecutor> repositoryProvider;

  public CleanPhotoViewModel_Factory(
      Provider<App> appProvider, Provider<TaskExecutor> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanPhotoViewModel get() {
    return provideViewModel();
  }

  public CleanPhotoViewModel provideViewModel() {
    return provideInstance(appProvider, repositoryProvider);
  }

  public static CleanPhotoViewModel provideInstance(
      Provider<App> appProvider, Provider<TaskExecutor> repositoryProvider) {
    // A new view model is made on every call, and none is cached here.
    return new CleanPhotoViewModel(appProvider.get(), repositoryProvider.get());
  }

  public static CleanPhotoViewModel_Factory create(
      Provider<App> appProvider, Provider<TaskExecutor> repositoryProvider) {
    return new CleanPhotoViewModel_Factory(appProvider, repositoryProvider);
  }

  public static CleanPhotoViewModel newCleanPhotoViewModel(
      App app, TaskExecutor repository) {
    return new CleanPhotoViewModel(app, repository);
  }
}
