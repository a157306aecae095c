/*
 * Makes NetworkStatsActivity injectable through Dagger Android by mapping its subcomponent builder
 * under the activity class. The subcomponent installs NetworkStatsContributorsModule, so the
 * injectors declared there nest under it and reach both the activity's and the application's
 * bindings.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NetworkStatsActivityModule.NetworkStatsActivitySubcomponent.class)
public abstract class NetworkStatsActivityModule {

    private NetworkStatsActivityModule() {
    }

    /**
     * An activity whose runtime class differs from this key, including a subclass, finds no
     * injector in the map.
     */
    @ActivityKey(NetworkStatsActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindNetworkStatsActivityInjector(NetworkStatsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NetworkStatsContributorsModule.class)
    public interface NetworkStatsActivitySubcomponent extends AndroidInjector<NetworkStatsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NetworkStatsActivity> {
        }
    }
}
