/*
 * Registers a Dagger Android injector for AppFilesFragment. The subcomponent builder is bound into
 * the fragment injector map, keyed by the fragment class, so the dispatching injector can find it
 * when the fragment asks to be injected.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppFilesFragmentModule.AppFilesFragmentSubcomponent.class)
public abstract class AppFilesFragmentModule {

    private AppFilesFragmentModule() {
    }

    @FragmentKey(AppFilesFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAppFilesFragmentInjector(AppFilesFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AppFilesFragmentSubcomponent extends AndroidInjector<AppFilesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppFilesFragment> {
        }
    }
}
