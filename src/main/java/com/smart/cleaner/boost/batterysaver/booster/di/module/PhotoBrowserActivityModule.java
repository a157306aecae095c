/*
 * Registers PhotoBrowerActivity with Dagger Android by mapping its subcomponent builder under the
 * activity class. The subcomponent installs DeletePhotosDialogFragmentBuilderModule, which nests
 * that module's bindings under the activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.app.Activity;

import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.class)
public abstract class PhotoBrowserActivityModule {

    private PhotoBrowserActivityModule() {
    }

    /**
     * The key is PhotoBrowerActivity.class, while the module and subcomponent are named
     * PhotoBrowser. Injection is matched by the key's class, not by these names.
     */
    @ActivityKey(PhotoBrowerActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindPhotoBrowserActivityInjector(PhotoBrowserActivitySubcomponent.Builder builder);

    @Subcomponent(modules = DeletePhotosDialogFragmentBuilderModule.class)
    public interface PhotoBrowserActivitySubcomponent extends AndroidInjector<PhotoBrowerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoBrowerActivity> {
        }
    }
}
