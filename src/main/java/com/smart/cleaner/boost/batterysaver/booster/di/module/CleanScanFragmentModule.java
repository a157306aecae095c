/*
 * Installs a Dagger-generated CleanScanFragment injector into the component that includes it, here
 * CleanActivity's subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanScanFragmentModule {

    @ContributesAndroidInjector
    abstract CleanScanFragment contributesCleanScanFragment();
}
