/*
 * Gives OneTapBoostActivity a Dagger Android injector, mapped by its class. Its subcomponent
 * installs OneTapBoostContributorsModule, so the injectors declared there become children of this
 * subcomponent.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OneTapBoostActivityModule.OneTapBoostActivitySubcomponent.class)
public abstract class OneTapBoostActivityModule {

    private OneTapBoostActivityModule() {
    }

    @ActivityKey(OneTapBoostActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindOneTapBoostActivityInjector(OneTapBoostActivitySubcomponent.Builder builder);

    /**
     * Children built from OneTapBoostContributorsModule can reach everything bound by this
     * subcomponent and by the application component above it.
     */
    @Subcomponent(modules = OneTapBoostContributorsModule.class)
    public interface OneTapBoostActivitySubcomponent extends AndroidInjector<OneTapBoostActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OneTapBoostActivity> {
        }
    }
}
