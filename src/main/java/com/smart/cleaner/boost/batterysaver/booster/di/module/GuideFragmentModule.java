/*
 * Binds GuideFragment's subcomponent builder into Dagger Android's fragment injector map, keyed by
 * GuideFragment.class, so injecting that fragment creates this subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.applock.GuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GuideFragmentModule.GuideFragmentSubcomponent.class)
public abstract class GuideFragmentModule {

    private GuideFragmentModule() {
    }

    @FragmentKey(GuideFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindGuideFragmentInjector(GuideFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for each injection with the fragment seeded in. Having no
     * modules of its own, it draws every binding from its parent.
     */
    @Subcomponent
    public interface GuideFragmentSubcomponent extends AndroidInjector<GuideFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideFragment> {
        }
    }
}
