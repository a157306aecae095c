/*
 * Declares by hand the subcomponent that injects CleanScanFragment, along with a map entry that
 * exposes its builder as the injector factory for that class.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link CleanScanFragment} into the fragment injector map.
 */
@Module(subcomponents = CleanScanFragmentBuilderModule.CleanScanFragmentSubcomponent.class)
public abstract class CleanScanFragmentBuilderModule {

    /**
     * Holds only abstract bindings, so Dagger never needs an instance of it.
     */
    private CleanScanFragmentBuilderModule() {
    }

    /**
     * Works because AndroidInjector.Builder implements AndroidInjector.Factory. The
     * CleanScanFragment class is the map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(CleanScanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCleanScanFragmentFactory(
            CleanScanFragmentSubcomponent.CleanScanFragmentSubcomponentBuilder builder);

    /**
     * Subcomponent that injects {@link CleanScanFragment}.
     */
    @Subcomponent
    public interface CleanScanFragmentSubcomponent extends AndroidInjector<CleanScanFragment> {

        /**
         * Dagger generates this builder, which is seeded with the fragment before the subcomponent
         * is built.
         */
        @Subcomponent.Builder
        abstract class CleanScanFragmentSubcomponentBuilder extends AndroidInjector.Builder<CleanScanFragment> {
        }
    }
}
