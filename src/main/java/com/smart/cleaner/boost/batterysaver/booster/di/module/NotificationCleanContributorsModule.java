/*
 * Has Dagger generate an injector subcomponent for NotificationCleanMainFragment. The injector is
 * found by the fragment's exact class, so adding a fragment means adding a method here.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanMainFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of NotificationCleanActivity.
 */
@Module
public abstract class NotificationCleanContributorsModule {

    @ContributesAndroidInjector
    abstract NotificationCleanMainFragment contributesNotificationCleanMainFragment();
}
