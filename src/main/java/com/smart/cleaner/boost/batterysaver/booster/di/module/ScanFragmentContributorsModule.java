/*
 * Has Dagger generate an injector subcomponent for CpuScanFragment, keyed by its exact class, so
 * subclasses find no injector.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment injectors of CpuOptizedActivity.
 */
@Module
public abstract class ScanFragmentContributorsModule {

    @ContributesAndroidInjector
    abstract CpuScanFragment contributesCpuScanFragment();
}
