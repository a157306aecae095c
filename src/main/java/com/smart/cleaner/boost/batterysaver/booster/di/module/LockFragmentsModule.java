/*
 * Asks Dagger to generate injector subcomponents for LockMainFragment and GuideFragment, each
 * bound into the fragment injector map by class. The abstract methods are never called.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.applock.GuideFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.applock.LockMainFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LockFragmentsModule {

    @ContributesAndroidInjector
    abstract LockMainFragment provideLockMainFragment();

    @ContributesAndroidInjector
    abstract GuideFragment provideGuideFragment();
}
