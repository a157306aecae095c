/*
 * Gives HomeActivity an injector. Its subcomponent builder is mapped by activity class into Dagger
 * Android's activity injector map, and the subcomponent installs MainFragmentContributorsModule so
 * the fragment injectors declared there sit beneath the activity's subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeActivityModule.HomeActivitySubcomponent.class)
public abstract class HomeActivityModule {

    private HomeActivityModule() {
    }

    @ActivityKey(HomeActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindHomeActivityInjector(HomeActivitySubcomponent.Builder builder);

    /**
     * Because of that nesting, the fragments' injectors can use anything bound for the activity or
     * the application.
     */
    @Subcomponent(modules = MainFragmentContributorsModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
