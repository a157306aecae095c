/*
 * Has Dagger generate an injector subcomponent for NetworkStatsFragment, keyed by that exact
 * class, so subclasses are not covered.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of NetworkStatsActivity.
 */
@Module
public abstract class NetworkStatsContributorsModule {

    @ContributesAndroidInjector
    abstract NetworkStatsFragment contributesNetworkStatsFragment();
}
