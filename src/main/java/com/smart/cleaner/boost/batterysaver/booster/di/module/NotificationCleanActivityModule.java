/*
 * Registers NotificationCleanActivity with Dagger Android. Its subcomponent builder enters the
 * activity injector map under the activity class, and the subcomponent installs
 * NotificationCleanContributorsModule so the injectors contributed there nest beneath it.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationCleanActivityModule.NotificationCleanActivitySubcomponent.class)
public abstract class NotificationCleanActivityModule {

    private NotificationCleanActivityModule() {
    }

    @ActivityKey(NotificationCleanActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindNotificationCleanActivityInjector(NotificationCleanActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NotificationCleanContributorsModule.class)
    public interface NotificationCleanActivitySubcomponent extends AndroidInjector<NotificationCleanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationCleanActivity> {
        }
    }
}
