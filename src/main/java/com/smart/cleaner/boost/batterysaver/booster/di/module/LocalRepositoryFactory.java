/*
 * Dagger factory for the TaskExecutor binding. get() takes a ThreadPoolTaskExecutor from its
 * provider and passes it to AppModule.provideLocalRepository. A null result throws a
 * NullPointerException with the @Provides message.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.repository.impl.ThreadPoolTaskExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalRepositoryFactory implements Factory<TaskExecutor> {
    private final AppModule module;

    /**
     * Supplies the concrete ThreadPoolTaskExecutor. It is asked once for each get().
     */
    private final Provider<ThreadPoolTaskExecutor> sourceProvider;

    public LocalRepositoryFactory(AppModule module, Provider<ThreadPoolTaskExecutor> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public TaskExecutor get() {
        // Nothing is cached here. Sharing one executor depends on the provider passed to create.
        return provideInstance(module, sourceProvider);
    }

    public static TaskExecutor provideInstance(AppModule module, Provider<ThreadPoolTaskExecutor> sourceProvider) {
        return proxyProvideLocalRepository(module, sourceProvider.get());
    }

    public static LocalRepositoryFactory create(AppModule module, Provider<ThreadPoolTaskExecutor> sourceProvider) {
        return new LocalRepositoryFactory(module, sourceProvider);
    }

    /**
     * Proxies {@link AppModule#provideLocalRepository(ThreadPoolTaskExecutor)}.
     */
    public static TaskExecutor proxyProvideLocalRepository(AppModule instance, ThreadPoolTaskExecutor source) {
        // The binding is typed as the TaskExecutor interface, so consumers ask for TaskExecutor.
        return Preconditions.checkNotNull(instance.provideLocalRepository(source),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
