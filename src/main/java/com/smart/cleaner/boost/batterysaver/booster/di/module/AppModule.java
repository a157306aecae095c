/*
 * Supplies application-wide bindings. The scheduler and task-executor interfaces resolve to
 * concrete implementations, Context resolves to the App object, settings come from
 * AppSettings.getInstance(), and view models are built through a factory backed by a
 * ViewModelComponent. Every method is @Singleton, so the enclosing component keeps one instance of
 * each for its lifetime.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.di.ViewModelComponent;
import com.smart.cleaner.boost.batterysaver.booster.factory.ViewModelFactory;
import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;
import com.smart.cleaner.boost.batterysaver.booster.repository.impl.MainSchedulerProvider;
import com.smart.cleaner.boost.batterysaver.booster.repository.impl.ThreadPoolTaskExecutor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = ViewModelComponent.class)
public class AppModule {

    @Singleton
    @Provides
    SchedulerProvider provideDataRepository(MainSchedulerProvider schedulerProvider) {
        return schedulerProvider;
    }

    @Singleton
    @Provides
    AppSettings provideAppSharedInstance() {
        return AppSettings.getInstance();
    }

    /**
     * Anything asking for a Context receives the application object itself, so a held reference
     * does not tie up an activity.
     */
    @Singleton
    @Provides
    Context provideContext(App application) {
        return application;
    }

    @Singleton
    @Provides
    TaskExecutor provideLocalRepository(ThreadPoolTaskExecutor poolTaskExecutor) {
        return poolTaskExecutor;
    }

    /**
     * Because the factory is scoped, the ViewModelComponent is built only once, and every view
     * model created through this factory draws from that one component.
     */
    @Singleton
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ViewModelComponent.ViewModelComponentBuilder builder) {
        return new ViewModelFactory(builder.build());
    }
}
