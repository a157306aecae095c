/*
 * Dagger factory that builds a UserAppsLoader from providers of App, AppInfoCache, TaskExecutor
 * and SchedulerProvider. get and provide resolve each provider and construct a new loader on every
 * call. create wraps the providers in a factory, and createInstance builds the loader from
 * resolved values. The factory shares the loader's package because UserAppsLoader's constructor is
 * package-private.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

public final class UserAppsLoaderFactory implements dagger.internal.Factory {
    /**
     * Supplies the App that the loader uses for its PackageManager and its game-boost settings
     * reads.
     */
    private final javax.inject.Provider<App> contextProvider;
    private final javax.inject.Provider<AppInfoCache> appInfoCache;
    private final javax.inject.Provider<TaskExecutor> ioSchedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> mainSchedulerProvider;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type, so callers must cast the
        // result to UserAppsLoader.
        return provide();
    }

    public UserAppsLoaderFactory(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        this.contextProvider = appProvider;
        this.appInfoCache = appInfoCacheProvider;
        this.ioSchedulerProvider = taskExecutorProvider;
        this.mainSchedulerProvider = schedulerProvider;
    }

    public UserAppsLoader provide() {
        // Every call resolves all four providers again, so each loader gets whatever those
        // providers return at that moment.
        return newInstance(this.contextProvider, this.appInfoCache, this.ioSchedulerProvider, this.mainSchedulerProvider);
    }

    public static UserAppsLoader newInstance(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new UserAppsLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static UserAppsLoaderFactory create(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new UserAppsLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Constructs the loader directly, for callers that already hold resolved dependencies.
     */
    public static UserAppsLoader createInstance(App app, AppInfoCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new UserAppsLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
