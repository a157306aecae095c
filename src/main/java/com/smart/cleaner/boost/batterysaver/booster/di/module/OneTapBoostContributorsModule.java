/*
 * Has Dagger generate an injector subcomponent for OneTapBoostFragment, used by
 * AndroidSupportInjection once the fragment has been created.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of OneTapBoostActivity.
 */
@Module
public abstract class OneTapBoostContributorsModule {

    @ContributesAndroidInjector
    abstract OneTapBoostFragment contributesOneTapBoostFragment();
}
