/*
 * Declares by hand the pair that ContributesAndroidInjector generates for BatteryAnalyzeFragment:
 * a subcomponent that injects the fragment, and a map entry that exposes the subcomponent's
 * builder as that class's injector factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link BatteryAnalyzeFragment} into the fragment injector map.
 */
@Module(subcomponents = BatteryAnalyzeFragmentBuilderModule.BatteryAnalyzeFragmentSubcomponent.class)
public abstract class BatteryAnalyzeFragmentBuilderModule {

    /**
     * The module has only abstract bindings, so Dagger never creates an instance of it.
     */
    private BatteryAnalyzeFragmentBuilderModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(BatteryAnalyzeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindBatteryAnalyzeFragmentFactory(
            BatteryAnalyzeFragmentSubcomponent.BatteryAnalyzeFragmentSubcomponentBuilder builder);

    /**
     * Subcomponent that injects {@link BatteryAnalyzeFragment}.
     */
    @Subcomponent
    public interface BatteryAnalyzeFragmentSubcomponent extends AndroidInjector<BatteryAnalyzeFragment> {

        /**
         * Has no members. Dagger generates the builder, whose seedInstance receives the fragment
         * being injected before build().
         */
        @Subcomponent.Builder
        abstract class BatteryAnalyzeFragmentSubcomponentBuilder extends AndroidInjector.Builder<BatteryAnalyzeFragment> {
        }
    }
}
