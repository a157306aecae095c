/*
 * Dagger factory for ViewModelProvider.Factory. get() takes a ViewModelComponentBuilder from its
 * provider and passes it to AppModule.provideViewModelFactory, which builds the factory screens
 * use to obtain their view models. A null result throws a NullPointerException.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.arch.lifecycle.ViewModelProvider;

import com.smart.cleaner.boost.batterysaver.booster.di.ViewModelComponent.ViewModelComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final AppModule module;

    /**
     * Supplies the builder of the ViewModelComponent subcomponent, which exposes each view model.
     */
    private final Provider<ViewModelComponentBuilder> builderProvider;

    public ViewModelFactoryProvider(AppModule module, Provider<ViewModelComponentBuilder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideInstance(module, builderProvider);
    }

    public static ViewModelProvider.Factory provideInstance(AppModule module, Provider<ViewModelComponentBuilder> builderProvider) {
        // Each call asks the provider for a builder and makes a new ViewModelProvider.Factory.
        return proxyProvideViewModelFactory(module, builderProvider.get());
    }

    public static ViewModelFactoryProvider create(AppModule module, Provider<ViewModelComponentBuilder> builderProvider) {
        return new ViewModelFactoryProvider(module, builderProvider);
    }

    /**
     * Proxies {@link AppModule#provideViewModelFactory(ViewModelComponentBuilder)}
     */
    public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance, ViewModelComponentBuilder builder) {
        // The check runs on every call, so a null from provideViewModelFactory fails at injection
        // time rather than later inside a screen.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
