/*
 * Builds GuideViewModel instances from an App and a LauncherAppsLoader. get goes through
 * provideInstance, which calls get on both providers every time, so each call yields a new view
 * model built from the current provider results. create only wraps the providers in a factory, and
 * newInstance builds straight from objects the caller already holds.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.LauncherAppsLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
   private final Provider<App> appProvider;

   private final Provider<LauncherAppsLoader> repositoryProvider;

   public GuideViewModel_Factory(Provider<App> appProvider, Provider<LauncherAppsLoader> repositoryProvider) {
      this.appProvider = appProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public GuideViewModel get() {
      return provideInstance(this.appProvider, this.repositoryProvider);
   }

   public static GuideViewModel provideInstance(Provider<App> appProvider, Provider<LauncherAppsLoader> repositoryProvider) {
      return new GuideViewModel(appProvider.get(), repositoryProvider.get());
   }

   public static GuideViewModel_Factory create(Provider<App> appProvider, Provider<LauncherAppsLoader> repositoryProvider) {
      return new GuideViewModel_Factory(appProvider, repositoryProvider);
   }

   public static GuideViewModel newInstance(App app, LauncherAppsLoader repository) {
      return new GuideViewModel(app, repository);
   }
}
