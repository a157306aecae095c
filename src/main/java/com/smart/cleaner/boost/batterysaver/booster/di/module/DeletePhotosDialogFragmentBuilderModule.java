/*
 * Declares by hand the subcomponent that injects DeletePhotosDialogFragment, along with a map
 * entry that exposes its builder as that class's injector factory. ActivityModule installs this
 * module for PhotoBrowerActivity.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeletePhotosDialogFragment} into the fragment injector map.
 */
@Module(subcomponents = DeletePhotosDialogFragmentBuilderModule.DeletePhotosDialogFragmentSubcomponent.class)
public abstract class DeletePhotosDialogFragmentBuilderModule {

    /**
     * Holds only abstract bindings, so Dagger never creates an instance of it.
     */
    private DeletePhotosDialogFragmentBuilderModule() {
    }

    /**
     * The builder doubles as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory. The dialog fragment's class is the key.
     */
    @Binds
    @IntoMap
    @FragmentKey(DeletePhotosDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindDeletePhotosDialogFragmentFactory(
            DeletePhotosDialogFragmentSubcomponent.DeletePhotosDialogFragmentSubcomponentBuilder builder);

    /**
     * Subcomponent that injects {@link DeletePhotosDialogFragment}.
     */
    @Subcomponent
    public interface DeletePhotosDialogFragmentSubcomponent extends AndroidInjector<DeletePhotosDialogFragment> {

        /**
         * Dagger generates this builder and seeds it with the dialog fragment being injected.
         */
        @Subcomponent.Builder
        abstract class DeletePhotosDialogFragmentSubcomponentBuilder extends AndroidInjector.Builder<DeletePhotosDialogFragment> {
        }
    }
}
