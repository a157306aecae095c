/*
 * Registers NotificationAppsActivity in Dagger Android's activity injector map, keyed by its
 * class. Its subcomponent installs NotificationAppsContributorsModule, which places the injectors
 * declared there beneath this activity's subcomponent so they inherit its bindings.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationAppsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationAppsActivityModule.NotificationAppsActivitySubcomponent.class)
public abstract class NotificationAppsActivityModule {

    private NotificationAppsActivityModule() {
    }

    @ActivityKey(NotificationAppsActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindNotificationAppsActivityInjector(NotificationAppsActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is built for each inject call, so each activity instance gets its own
     * object graph seeded with itself.
     */
    @Subcomponent(modules = NotificationAppsContributorsModule.class)
    public interface NotificationAppsActivitySubcomponent extends AndroidInjector<NotificationAppsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationAppsActivity> {
        }
    }
}
