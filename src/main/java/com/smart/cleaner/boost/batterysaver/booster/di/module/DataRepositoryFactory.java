/*
 * Dagger factory for the SchedulerProvider binding. get() takes a MainSchedulerProvider from its
 * provider and passes it to AppModule.provideDataRepository. A null result throws a
 * NullPointerException with the @Provides message.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.impl.MainSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<SchedulerProvider> {
    private final AppModule module;

    /**
     * Supplies the concrete MainSchedulerProvider. It is asked once for each get().
     */
    private final Provider<MainSchedulerProvider> sourceProvider;

    public DataRepositoryFactory(AppModule module, Provider<MainSchedulerProvider> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SchedulerProvider get() {
        // Returns whatever provideDataRepository gives back. Each call repeats the whole chain
        // unless a caching provider wraps this factory.
        return provideInstance(module, sourceProvider);
    }

    public static SchedulerProvider provideInstance(AppModule module, Provider<MainSchedulerProvider> sourceProvider) {
        return proxyProvideDataRepository(module, sourceProvider.get());
    }

    public static DataRepositoryFactory create(AppModule module, Provider<MainSchedulerProvider> sourceProvider) {
        return new DataRepositoryFactory(module, sourceProvider);
    }

    /**
     * Proxies {@link AppModule#provideDataRepository(MainSchedulerProvider)}.
     */
    public static SchedulerProvider proxyProvideDataRepository(AppModule instance, MainSchedulerProvider source) {
        // The declared type is the SchedulerProvider interface, so injection points ask for
        // SchedulerProvider and never for MainSchedulerProvider.
        return Preconditions.checkNotNull(instance.provideDataRepository(source),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
