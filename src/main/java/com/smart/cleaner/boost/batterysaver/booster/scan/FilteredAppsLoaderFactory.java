/*
 * Dagger factory that builds a FilteredAppsLoader from four providers. get and provide resolve
 * every provider and construct a fresh loader on each call, so the factory never hands back a
 * shared loader. create wraps the providers in a factory, and createInstance skips providers and
 * takes resolved values directly. The factory sits in the loader's package because the loader's
 * constructor is package-private.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

public final class FilteredAppsLoaderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<App> appProvider;
    private final javax.inject.Provider<AppInfoCache> appInfoCache;
    private final javax.inject.Provider<TaskExecutor> ioSchedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> mainSchedulerProvider;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type, so callers must cast the
        // result to FilteredAppsLoader.
        return provide();
    }

    public FilteredAppsLoaderFactory(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Providers are stored unresolved, so building the factory creates no dependency until
        // provide runs.
        this.appProvider = appProvider;
        this.appInfoCache = appInfoCacheProvider;
        this.ioSchedulerProvider = taskExecutorProvider;
        this.mainSchedulerProvider = schedulerProvider;
    }

    public FilteredAppsLoader provide() {
        // Each call pulls new values from all four providers, so the loader's dependencies are
        // shared only as far as those providers share them.
        return newInstance(this.appProvider, this.appInfoCache, this.ioSchedulerProvider, this.mainSchedulerProvider);
    }

    public static FilteredAppsLoader newInstance(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new FilteredAppsLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static FilteredAppsLoaderFactory create(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new FilteredAppsLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Constructs the loader directly, for callers that already hold the resolved App, cache,
     * executor and scheduler provider.
     */
    public static FilteredAppsLoader createInstance(App app, AppInfoCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new FilteredAppsLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
