/*
 * Dagger factory that constructs a JunkScanner from providers of App, AppInfoCache, TaskExecutor
 * and SchedulerProvider. Each get or provide call resolves all four providers and returns a new
 * JunkScanner, so no scanner is shared between calls. create builds the factory from providers,
 * and createInstance builds a scanner from resolved values without any provider.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.util.AppInfoCache;

public final class ScanTaskFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<App> appProvider;
    private final javax.inject.Provider<AppInfoCache> cacheProvider;
    private final javax.inject.Provider<TaskExecutor> ioSchedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> mainSchedulerProvider;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type, so callers must cast the
        // result to JunkScanner.
        return provide();
    }

    public ScanTaskFactory(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Providers are stored unresolved, so building this factory creates no dependency until
        // provide is called.
        this.appProvider = appProvider;
        this.cacheProvider = appInfoCacheProvider;
        this.ioSchedulerProvider = taskExecutorProvider;
        this.mainSchedulerProvider = schedulerProvider;
    }

    public JunkScanner provide() {
        return newInstance(this.appProvider, this.cacheProvider, this.ioSchedulerProvider, this.mainSchedulerProvider);
    }

    public static JunkScanner newInstance(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Every call resolves each provider again, so an unscoped provider yields fresh
        // dependencies for each scanner.
        return new JunkScanner(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static ScanTaskFactory create(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppInfoCache> appInfoCacheProvider, javax.inject.Provider<TaskExecutor> taskExecutorProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new ScanTaskFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Constructs the scanner directly, for callers that already hold the App, cache, executor and
     * scheduler provider.
     */
    public static JunkScanner createInstance(App app, AppInfoCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new JunkScanner(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
