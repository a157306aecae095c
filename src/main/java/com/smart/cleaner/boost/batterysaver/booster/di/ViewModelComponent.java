/*
 * Dagger subcomponent with one provision method per screen view model. Each call returns an
 * instance built with its dependencies. The subcomponent has no scope annotation, so repeated
 * calls make new view models unless a view model class is itself scoped.
 */
package com.smart.cleaner.boost.batterysaver.booster.di;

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

import dagger.Subcomponent;

/**
 * Provides the view models; its builder is used by the {@link
 * com.smart.cleaner.boost.batterysaver.booster.di.module.AppModule#provideViewModelFactory(ViewModelComponentBuilder)} method.
 */
@Subcomponent
public interface ViewModelComponent {

    MemoryScanViewModel memoryScanViewModel();

    CleanViewModel cleanViewModel();

    CpuViewModel cpuViewModel();

    BatteryViewModel batteryViewModel();

    StorageViewModel storageViewModel();

    HomeViewModel homeViewModel();

    AppManagerViewModel appManagerViewModel();

    CleanPhotoViewModel cleanPhotoViewModel();

    NetworkStatsViewModel networkStatsViewModel();

    GuideViewModel guideViewModel();

    AppMainViewModel appMainViewModel();

    NotificationAppsViewModel notificationAppsViewModel();

    NotificationCleanViewModel notificationCleanViewModel();

    GameBoxViewModel gameBoxViewModel();

    /**
     * Takes no inputs. Each build() call creates a new subcomponent instance.
     */
    @Subcomponent.Builder
    interface ViewModelComponentBuilder {

        ViewModelComponent build();

    }

}
