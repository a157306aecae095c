/*
 * Dagger factory that builds a LauncherAppsLoader from providers of a Context, a task executor, a
 * scheduler provider and an AppInfoCache. get and provide resolve each provider and construct a
 * new loader on every call. create wraps the providers in a factory, and createInstance builds the
 * loader straight from resolved values. The parameter order, with the cache last, follows
 * LauncherAppsLoader's constructor.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.content.Context;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

public final class LauncherAppsLoaderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<TaskExecutor> ioSchedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> mainSchedulerProvider;
    private final javax.inject.Provider<AppInfoCache> appInfoCache;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type, so callers must cast the
        // result to LauncherAppsLoader.
        return provide();
    }

    public LauncherAppsLoaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider) {
        // Providers are kept unresolved until provide runs, so creating the factory builds none of
        // the dependencies.
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = taskExecutorProvider;
        this.mainSchedulerProvider = schedulerProvider;
        this.appInfoCache = appInfoCacheProvider;
    }

    public LauncherAppsLoader provide() {
        // Every call resolves all four providers again and returns a distinct loader.
        return newInstance(this.contextProvider, this.ioSchedulerProvider, this.mainSchedulerProvider, this.appInfoCache);
    }

    public static LauncherAppsLoader newInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider) {
        // The loader reads getPackageManager from this Context once, in its constructor, and keeps
        // only the PackageManager, not the Context.
        return new LauncherAppsLoader(contextProvider.get(), taskExecutorProvider.get(), schedulerProvider.get(), appInfoCacheProvider.get());
    }

    public static LauncherAppsLoaderFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider) {
        return new LauncherAppsLoaderFactory(contextProvider, taskExecutorProvider, schedulerProvider, appInfoCacheProvider);
    }

    /**
     * Constructs the loader directly, for callers that already hold resolved dependencies.
     */
    public static LauncherAppsLoader createInstance(Context context, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, AppInfoCache appInfoCache) {
        return new LauncherAppsLoader(context, taskExecutor, schedulerProvider, appInfoCache);
    }
}
