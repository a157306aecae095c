package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.StorageCapacityFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of HomeActivity; StorageCapacityFragment is a child of HomeFragment.
 */
@Module
public abstract class MainFragmentContributorsModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributesHomeFragment();

    @ContributesAndroidInjector
    abstract StorageCapacityFragment contributesStorageCapacityFragment();
}
