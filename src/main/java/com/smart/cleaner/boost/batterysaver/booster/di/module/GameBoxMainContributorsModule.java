/*
 * Has Dagger generate one injector subcomponent for each of GameBoxMainFragment and
 * AddGameAndAppFragment. The injector is looked up by the fragment's exact class, so a subclass
 * gets none.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.AddGameAndAppFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxMainFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of GameBoxActivity.
 */
@Module
public abstract class GameBoxMainContributorsModule {

    @ContributesAndroidInjector
    abstract GameBoxMainFragment contributesGameBoxMainFragment();

    @ContributesAndroidInjector
    abstract AddGameAndAppFragment contributesAddGameAndAppFragment();
}
