/*
 * Builds NotificationAppsViewModel from an App, an InstalledAppsLoader and AppSettings. The
 * instance methods read the three providers held in the fields, while the static methods take
 * either the providers or ready-made values.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.scan.InstalledAppsLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationAppsViewModelFactory implements Factory {
  private final Provider<App> appProvider;

  private final Provider<InstalledAppsLoader> appsRepositoryProvider;

  private final Provider<AppSettings> prefsProvider;

  public NotificationAppsViewModelFactory(Provider<App> appProvider,
      Provider<InstalledAppsLoader> appsRepositoryProvider, Provider<AppSettings> prefsProvider) {
    this.appProvider = appProvider;
    this.appsRepositoryProvider = appsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public NotificationAppsViewModel provide() {
    return provideInstance(appProvider, appsRepositoryProvider, prefsProvider);
  }

  /**
   * Each call reads each provider once and builds a new view model, so nothing is cached here; any
   * reuse depends on what the providers return.
   */
  public static NotificationAppsViewModel provideInstance(
      Provider<App> appProvider, Provider<InstalledAppsLoader> appsRepositoryProvider,
      Provider<AppSettings> prefsProvider) {
    return new NotificationAppsViewModel(
        appProvider.get(), appsRepositoryProvider.get(), prefsProvider.get());
  }

  public static NotificationAppsViewModelFactory create(Provider<App> appProvider,
      Provider<InstalledAppsLoader> appsRepositoryProvider, Provider<AppSettings> prefsProvider) {
    return new NotificationAppsViewModelFactory(appProvider, appsRepositoryProvider, prefsProvider);
  }

  /**
   * Takes finished values instead of providers and builds the view model without calling any
   * provider.
   */
  public static NotificationAppsViewModel newInstance(App app,
      InstalledAppsLoader appsRepository, AppSettings prefs) {
    return new NotificationAppsViewModel(app, appsRepository, prefs);
  }
}
