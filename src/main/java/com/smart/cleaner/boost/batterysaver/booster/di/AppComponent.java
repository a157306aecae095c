/*
 * Root Dagger component for the application, held as a singleton. It combines the Android
 * injection modules with the app and activity modules, takes the App instance through its builder,
 * and then injects that App.
 */
package com.smart.cleaner.boost.batterysaver.booster.di;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.di.module.ActivityModule;
import com.smart.cleaner.boost.batterysaver.booster.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AndroidSupportInjectionModule.class,
                AppModule.class,
                ActivityModule.class
        }
)

public interface AppComponent {

    @Component.Builder
    interface AppComponentBuilder {
        /**
         * The App passed here becomes a binding the modules can depend on, for example as the
         * argument to AppModule.provideContext.
         */
        @BindsInstance
        AppComponentBuilder app(App app);

        AppComponent build();
    }

    // Fills the App's injected fields and is called on the component that build() returned.
    void inject (App instance);

}
