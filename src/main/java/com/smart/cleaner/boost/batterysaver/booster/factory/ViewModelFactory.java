/*
 * Maps each requested view model class to one accessor on the component, which is given once
 * through the constructor. The lookup is a chain of exact class comparisons, so a subclass or an
 * unlisted class reaches the final branch and throws. Adding a view model takes two steps: an
 * accessor on ViewModelComponent and a matching branch in create. Whether each accessor returns a
 * fresh or a shared object depends on the component, not on this factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.smart.cleaner.boost.batterysaver.booster.di.ViewModelComponent;
import com.smart.cleaner.boost.batterysaver.booster.ui.applock.AppMainViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.applock.GuideViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.CleanPhotoViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.StorageViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.MemoryScanViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationAppsViewModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanViewModel;

/**
 * Builds each view model through its accessor on {@link ViewModelComponent}; the
 * ViewModelProvider keeps the instance in its store, so a new one is built only when the store
 * has none.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The only source of view models. It is final and never reassigned, so every create call goes
     * through the same component.
     */
    private final ViewModelComponent component;

    public ViewModelFactory(ViewModelComponent component) {
        this.component = component;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Fourteen classes are matched with ==, not isAssignableFrom, so the order of the branches
        // does not change the result. For example, create(HomeViewModel.class) skips the first
        // five tests and returns component.homeViewModel().
        ViewModel model;
        if (modelClass == MemoryScanViewModel.class) {
            model = component.memoryScanViewModel();
        } else if (modelClass == CleanViewModel.class) {
            model = component.cleanViewModel();
        } else if (modelClass == CpuViewModel.class) {
            model = component.cpuViewModel();
        } else if (modelClass == BatteryViewModel.class) {
            model = component.batteryViewModel();
        } else if (modelClass == StorageViewModel.class) {
            model = component.storageViewModel();
        } else if (modelClass == HomeViewModel.class) {
            model = component.homeViewModel();
        } else if (modelClass == AppManagerViewModel.class) {
            model = component.appManagerViewModel();
        } else if (modelClass == CleanPhotoViewModel.class) {
            model = component.cleanPhotoViewModel();
        } else if (modelClass == NetworkStatsViewModel.class) {
            model = component.networkStatsViewModel();
        } else if (modelClass == GuideViewModel.class) {
            model = component.guideViewModel();
        } else if (modelClass == AppMainViewModel.class) {
            model = component.appMainViewModel();
        } else if (modelClass == NotificationAppsViewModel.class) {
            model = component.notificationAppsViewModel();
        } else if (modelClass == NotificationCleanViewModel.class) {
            model = component.notificationCleanViewModel();
        } else if (modelClass == GameBoxViewModel.class) {
            model = component.gameBoxViewModel();
        } else {
            // Reached for any class not listed above, such as a view model with no branch here or
            // a subclass of a listed one.
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The cast is unchecked because of erasure. If an accessor returned a different class, the
        // ClassCastException would appear where the caller uses the result, not at this line.
        return (T) model;
    }
}
