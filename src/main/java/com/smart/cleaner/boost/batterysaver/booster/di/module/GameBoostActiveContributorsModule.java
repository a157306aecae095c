/*
 * Has Dagger generate an injector subcomponent for GameBoostActiveFragment, which
 * AndroidSupportInjection uses to fill its @Inject fields once the fragment is created.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoostActiveFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of GameBoosterActivity.
 */
@Module
public abstract class GameBoostActiveContributorsModule {

    @ContributesAndroidInjector
    abstract GameBoostActiveFragment contributesGameBoostActiveFragment();
}
