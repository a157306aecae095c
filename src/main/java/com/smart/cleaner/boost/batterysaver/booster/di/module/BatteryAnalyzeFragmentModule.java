/*
 * Installs a Dagger-generated injector subcomponent for BatteryAnalyzeFragment into the component
 * that includes this module, here the BatteryAnalyzeActivity subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BatteryAnalyzeFragmentModule {

    @ContributesAndroidInjector
    abstract BatteryAnalyzeFragment contributesBatteryAnalyzeFragment();
}
