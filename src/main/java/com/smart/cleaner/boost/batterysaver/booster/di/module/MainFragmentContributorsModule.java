/*
 * Has Dagger generate one injector subcomponent for each of the three fragments.
 * AndroidSupportInjection looks the injector up by the fragment's exact class, so a fragment
 * missing from this list, or a subclass of a listed one, finds no injector and injection throws.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.StorageCapacityFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.setting.SettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of HomeActivity (SettingFragment sits in its drawer); StorageCapacityFragment is a child of HomeFragment.
 */
@Module
public abstract class MainFragmentContributorsModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributesHomeFragment();

    @ContributesAndroidInjector
    abstract StorageCapacityFragment contributesStorageCapacityFragment();

    @ContributesAndroidInjector
    abstract SettingFragment contributesSettingFragment();
}
