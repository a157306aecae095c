/*
 * Builds AppMainViewModel instances from an App and an AppListLoader. get delegates to
 * provideInstance, which asks both providers for a value on every call, so each get constructs a
 * new view model from whatever the providers return at that moment. create wraps the two providers
 * in a factory, while newInstance skips providers and constructs directly from ready objects.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppListLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppMainViewModel_Factory implements Factory<AppMainViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppListLoader> repositoryProvider;

    public AppMainViewModel_Factory(Provider<App> appProvider, Provider<AppListLoader> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AppMainViewModel get() {
        return provideInstance(appProvider, repositoryProvider);
    }

    public static AppMainViewModel provideInstance(Provider<App> appProvider, Provider<AppListLoader> repositoryProvider) {
        return new AppMainViewModel(appProvider.get(), repositoryProvider.get());
    }

    public static AppMainViewModel_Factory create(Provider<App> appProvider, Provider<AppListLoader> repositoryProvider) {
        return new AppMainViewModel_Factory(appProvider, repositoryProvider);
    }

    public static AppMainViewModel newInstance(App app, AppListLoader repository) {
        return new AppMainViewModel(app, repository);
    }
}
