/*
 * Registers LockMainFragment with Dagger Android by binding its subcomponent builder into the
 * fragment injector map under LockMainFragment.class.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.applock.LockMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LockMainFragmentModule.LockMainFragmentSubcomponent.class)
public abstract class LockMainFragmentModule {

    /**
     * The private constructor blocks instantiation and subclassing outside this class.
     */
    private LockMainFragmentModule() {
    }

    @FragmentKey(LockMainFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindLockMainFragmentInjector(LockMainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockMainFragmentSubcomponent extends AndroidInjector<LockMainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockMainFragment> {
        }
    }
}
