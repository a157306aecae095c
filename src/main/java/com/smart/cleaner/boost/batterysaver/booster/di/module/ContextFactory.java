/*
 * Dagger factory for the Context binding. get() takes the App from its provider and passes it to
 * AppModule.provideContext, and a null result throws a NullPointerException with the message
 * shown. create and the static methods let callers supply the module and the provider directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.content.Context;

import com.smart.cleaner.boost.batterysaver.booster.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    private final Provider<App> appProvider;

    public ContextFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached: each get() calls the App provider and provideContext again.
        return provideInstance(module, appProvider);
    }

    public static Context provideInstance(AppModule module, Provider<App> appProvider) {
        return proxyProvideContext(module, appProvider.get());
    }

    public static ContextFactory create(AppModule module, Provider<App> appProvider) {
        return new ContextFactory(module, appProvider);
    }

    /**
     * Proxies {@link AppModule#provideContext(App)}.
     */
    public static Context proxyProvideContext(AppModule instance, App app) {
        // Preconditions.checkNotNull returns the value unchanged when it is non-null.
        return Preconditions.checkNotNull(instance.provideContext(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
