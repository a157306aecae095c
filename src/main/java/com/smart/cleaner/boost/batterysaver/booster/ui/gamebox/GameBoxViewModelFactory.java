/*
 * Dagger factory that builds a GameBoxViewModel from six dependencies: the App, a TaskExecutor, a
 * FilteredAppsLoader, a UserAppsLoader, an AppUsageLoader and an AppInfoCache. create stores six
 * providers in a new factory, and get hands them to provideViewModel, which resolves each provider
 * once and calls the constructor. newGameBoxViewModel takes ready instances instead of providers.
 * All three paths pass the arguments in the same fixed order.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppUsageLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.FilteredAppsLoader;
import com.smart.cleaner.boost.batterysaver.booster.scan.UserAppsLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameBoxViewModelFactory implements Factory<GameBoxViewModel> {
  private final Provider<App> appProvider;

  /**
   * Each provider is matched to a constructor parameter by its position, not its name, so the
   * order in which create receives them must follow the GameBoxViewModel constructor.
   */
  private final Provider<TaskExecutor> databaseProvider;

  private final Provider<FilteredAppsLoader> gameRepositoryProvider;

  private final Provider<UserAppsLoader> gameStatsRepositoryProvider;

  private final Provider<AppUsageLoader> settingsRepositoryProvider;

  private final Provider<AppInfoCache> configHelperProvider;

  public GameBoxViewModelFactory(Provider<App> appProvider,
      Provider<TaskExecutor> databaseProvider,
      Provider<FilteredAppsLoader> gameRepositoryProvider,
      Provider<UserAppsLoader> gameStatsRepositoryProvider,
      Provider<AppUsageLoader> settingsRepositoryProvider,
      Provider<AppInfoCache> configHelperProvider) {
    this.appProvider = appProvider;
    this.databaseProvider = databaseProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameStatsRepositoryProvider = gameStatsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Each call builds a new GameBoxViewModel and nothing is cached here, so keeping one instance
   * alive is left to whatever holds the result.
   */
  @Override
  public GameBoxViewModel get() {
    return provideViewModel(appProvider, databaseProvider, gameRepositoryProvider, gameStatsRepositoryProvider, settingsRepositoryProvider, configHelperProvider);
  }

  public static GameBoxViewModel provideViewModel(Provider<App> appProvider,
      Provider<TaskExecutor> databaseProvider,
      Provider<FilteredAppsLoader> gameRepositoryProvider,
      Provider<UserAppsLoader> gameStatsRepositoryProvider,
      Provider<AppUsageLoader> settingsRepositoryProvider,
      Provider<AppInfoCache> configHelperProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return new GameBoxViewModel(appProvider.get(), databaseProvider.get(), gameRepositoryProvider.get(), gameStatsRepositoryProvider.get(), settingsRepositoryProvider.get(), configHelperProvider.get());
  }

  public static GameBoxViewModelFactory create(Provider<App> appProvider,
      Provider<TaskExecutor> databaseProvider,
      Provider<FilteredAppsLoader> gameRepositoryProvider,
      Provider<UserAppsLoader> gameStatsRepositoryProvider,
      Provider<AppUsageLoader> settingsRepositoryProvider,
      Provider<AppInfoCache> configHelperProvider) {
    return new GameBoxViewModelFactory(appProvider, databaseProvider, gameRepositoryProvider, gameStatsRepositoryProvider, settingsRepositoryProvider, configHelperProvider);
  }

  public static GameBoxViewModel newGameBoxViewModel(App app, TaskExecutor database,
      FilteredAppsLoader gameRepository, UserAppsLoader gameStatsRepository,
      AppUsageLoader settingsRepository, AppInfoCache configHelper) {
    return new GameBoxViewModel(app, database, gameRepository, gameStatsRepository, settingsRepository, configHelper);
  }
}
