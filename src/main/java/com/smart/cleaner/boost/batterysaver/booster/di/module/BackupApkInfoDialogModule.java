/*
 * Lets BackupApkInfoDialog be injected through Dagger Android. Its subcomponent builder is entered
 * into the fragment injector map, keyed by the dialog class, so the support-library dispatching
 * injector finds it.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupApkInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BackupApkInfoDialogModule.BackupApkInfoDialogSubcomponent.class)
public abstract class BackupApkInfoDialogModule {

    private BackupApkInfoDialogModule() {
    }

    @FragmentKey(BackupApkInfoDialog.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindBackupApkInfoDialogInjector(BackupApkInfoDialogSubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so the dialog can only receive bindings visible from the
     * parent component.
     */
    @Subcomponent
    public interface BackupApkInfoDialogSubcomponent extends AndroidInjector<BackupApkInfoDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BackupApkInfoDialog> {
        }
    }
}
