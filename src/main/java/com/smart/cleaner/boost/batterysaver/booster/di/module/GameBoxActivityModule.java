/*
 * Registers GameBoxActivity with Dagger Android, keyed by the activity class in the activity
 * injector map. Its subcomponent installs GameBoxMainContributorsModule, so injectors contributed
 * there become children of this subcomponent and can see its bindings.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBoxActivityModule.GameBoxActivitySubcomponent.class)
public abstract class GameBoxActivityModule {

    private GameBoxActivityModule() {
    }

    @ActivityKey(GameBoxActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindGameBoxActivityInjector(GameBoxActivitySubcomponent.Builder builder);

    @Subcomponent(modules = GameBoxMainContributorsModule.class)
    public interface GameBoxActivitySubcomponent extends AndroidInjector<GameBoxActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoxActivity> {
        }
    }
}
