/*
 * Builds HomeViewModel instances from three providers, for the App, an AppSettings and a
 * PreferenceStore. Each get call reads all three providers and constructs a new view model, so the
 * factory itself holds no view model. create and the constructor only store the providers.
 * newHomeViewModel serves callers that already hold the three values.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.PreferenceStore;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
	private final Provider<App> appProvider;

	/**
	 * Supplies the AppSettings that is passed as the view model's second argument.
	 */
	private final Provider<AppSettings> repositoryProvider;

	private final Provider<PreferenceStore> preferencesProvider;

	public HomeViewModel_Factory(Provider<App> appProvider,
			Provider<AppSettings> repositoryProvider, Provider<PreferenceStore> preferencesProvider) {
		this.appProvider = appProvider;
		this.repositoryProvider = repositoryProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public HomeViewModel get() {
		return provideHomeViewModel(appProvider, repositoryProvider, preferencesProvider);
	}

	public static HomeViewModel_Factory create(Provider<App> appProvider,
			Provider<AppSettings> repositoryProvider, Provider<PreferenceStore> preferencesProvider) {
		return new HomeViewModel_Factory(appProvider, repositoryProvider, preferencesProvider);
	}

	/**
	 * The providers are read in argument order: app, then settings, then preferences.
	 */
	public static HomeViewModel provideHomeViewModel(Provider<App> appProvider,
			Provider<AppSettings> repositoryProvider, Provider<PreferenceStore> preferencesProvider) {
		return newHomeViewModel(appProvider.get(), repositoryProvider.get(), preferencesProvider.get());
	}

	public static HomeViewModel newHomeViewModel(App app,
			AppSettings repository, PreferenceStore preferences) {
		return new HomeViewModel(app, repository, preferences);
	}
}
