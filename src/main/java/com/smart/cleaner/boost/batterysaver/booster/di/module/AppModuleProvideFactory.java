/*
 * Provides AppSettings from an AppModule in the form of a Dagger factory. get() goes through
 * provideValue() and provideInstance() to checkedProvide(), which calls the module and rejects a
 * null result.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleProvideFactory implements Factory {

    private final AppModule module;

    public AppModuleProvideFactory(AppModule module) {
        this.module = module;
    }

    public AppSettings provideValue() {
        return provideInstance(module);
    }

    /**
     * Returns Object because Factory is used without a type argument. This class caches nothing,
     * so each call asks the module again.
     */
    @Override
    public Object get() {
        return provideValue();
    }

    public static AppSettings provideInstance(AppModule module) {
        return checkedProvide(module);
    }

    public static AppModuleProvideFactory create(AppModule module) {
        return new AppModuleProvideFactory(module);
    }

    /**
     * A null from provideAppSharedInstance() raises a NullPointerException with this message
     * instead of being passed on.
     */
    public static AppSettings checkedProvide(AppModule module) {
        return Preconditions.checkNotNull(module.provideAppSharedInstance(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
