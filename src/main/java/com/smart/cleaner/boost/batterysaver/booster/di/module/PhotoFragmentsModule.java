/*
 * Adds generated injectors for the photo-cleaning fragments to CleanPhotoActivity's subcomponent.
 * Each fragment can then call AndroidSupportInjection while attached there.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.DeletePhotosDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.SimilarPhotoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PhotoFragmentsModule {

    @ContributesAndroidInjector
    abstract SimilarPhotoFragment contributesSimilarPhotoFragment();

    @ContributesAndroidInjector
    abstract GridPhotoFragment contributesGridPhotoFragment();

    /**
     * DeletePhotosDialogFragment is also mapped through DeletePhotosDialogFragmentBuilderModule
     * under PhotoBrowerActivity. The two entries sit in separate subcomponents.
     */
    @ContributesAndroidInjector
    abstract DeletePhotosDialogFragment contributesDeletePhotosDialogFragment();
}
