/*
 * Has Dagger generate an injector subcomponent for NotificationAppsFragment, which fills that
 * fragment's @Inject fields when AndroidSupportInjection is called on it.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationAppsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of NotificationAppsActivity.
 */
@Module
public abstract class NotificationAppsContributorsModule {

    @ContributesAndroidInjector
    abstract NotificationAppsFragment contributesNotificationAppsFragment();
}
