/*
 * Binds the AppManagerFragment subcomponent builder into Dagger's fragment injector map under the
 * fragment's class, so injecting an AppManagerFragment resolves to this subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppManagerFragmentModule.AppManagerFragmentSubcomponent.class)
public abstract class AppManagerFragmentModule {

    private AppManagerFragmentModule() {
    }

    /**
     * The lookup uses the exact runtime class, so a subclass of AppManagerFragment would find no
     * entry in the map.
     */
    @FragmentKey(AppManagerFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAppManagerFragmentInjector(AppManagerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AppManagerFragmentSubcomponent extends AndroidInjector<AppManagerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppManagerFragment> {
        }
    }
}
