/*
 * Has Dagger generate an injector subcomponent for MemoryScanFragment, used by
 * AndroidSupportInjection to fill its @Inject fields after creation.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of CleanMemoryActivity.
 */
@Module
public abstract class MemoryScanContributorsModule {

    @ContributesAndroidInjector
    abstract MemoryScanFragment contributesMemoryScanFragment();
}
