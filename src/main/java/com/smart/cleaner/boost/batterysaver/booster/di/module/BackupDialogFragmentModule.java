/*
 * Registers BackupDialogFragment with Dagger Android by binding its subcomponent builder into the
 * fragment injector map under the fragment's class.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BackupDialogFragmentModule.BackupDialogFragmentSubcomponent.class)
public abstract class BackupDialogFragmentModule {

    private BackupDialogFragmentModule() {
    }

    @FragmentKey(BackupDialogFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindBackupDialogFragmentInjector(BackupDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BackupDialogFragmentSubcomponent extends AndroidInjector<BackupDialogFragment> {
        /**
         * The builder receives the fragment through seedInstance before build(), which makes that
         * instance available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BackupDialogFragment> {
        }
    }
}
