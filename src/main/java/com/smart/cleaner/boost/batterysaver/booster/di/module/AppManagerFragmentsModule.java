/*
 * Declares injectors for four app-manager fragments through @ContributesAndroidInjector. For each
 * method, Dagger generates a subcomponent and a map binding of the same shape as the
 * single-fragment modules.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppFilesFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupApkInfoDialog;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.BackupDialogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppManagerFragmentsModule {

    /**
     * The abstract methods are never called. Only their return types matter, since each names the
     * fragment its generated injector serves.
     */
    @ContributesAndroidInjector
    abstract AppManagerFragment provideAppManagerFragment();

    @ContributesAndroidInjector
    abstract AppFilesFragment provideAppFilesFragment();

    @ContributesAndroidInjector
    abstract BackupDialogFragment provideBackupDialogFragment();

    @ContributesAndroidInjector
    abstract BackupApkInfoDialog provideBackupApkInfoDialog();
}
