/*
 * Dagger module that declares, for each activity, an injector subcomponent generated by
 * ContributesAndroidInjector. The modules listed for an activity are installed in that activity's
 * subcomponent, which is a child of AppComponent, so singleton bindings are visible to it. None of
 * the declarations carries a scope, so the generated subcomponents are unscoped.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.smart.cleaner.boost.batterysaver.booster.ui.applock.AppLockMainActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.CleanPhotoActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.PhotoBrowerActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoosterActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationAppsActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the Android injectors for the activities.
 */
@Module
public abstract class ActivityModule {

    /**
     * CleanMemoryActivity's subcomponent gets MemoryScanContributorsModule. Injection looks up the
     * activity's class in the activity injector map to reach this subcomponent.
     */
    @ContributesAndroidInjector(
            modules = {
                    MemoryScanContributorsModule.class
            }
    )

    abstract CleanMemoryActivity contributesCleanMemoryActivity();


    /**
     * CleanScanFragmentModule nests a generated CleanScanFragment injector under this activity's
     * subcomponent. Fragments injected while this activity hosts them resolve through it.
     */
    @ContributesAndroidInjector(
            modules = {
                    CleanScanFragmentModule.class
            }
    )

    abstract CleanActivity contributesCleanActivity();

    @ContributesAndroidInjector(
            modules = {
                    ScanFragmentContributorsModule.class
            }
    )

    abstract CpuOptizedActivity contributesCpuOptizedActivity();

    /**
     * BatteryAnalyzeFragmentModule nests the BatteryAnalyzeFragment injector under this activity
     * in the same way.
     */
    @ContributesAndroidInjector(
            modules = {
                    BatteryAnalyzeFragmentModule.class
            }
    )
    abstract BatteryAnalyzeActivity contributesBatteryAnalyzeActivity();

    /**
     * HomeActivity's fragment injectors come from MainFragmentContributorsModule, whose bindings
     * exist only inside this activity's subcomponent.
     */
    @ContributesAndroidInjector(
            modules = {
                    MainFragmentContributorsModule.class
            }
    )
    abstract HomeActivity contributesHomeActivity();

    @ContributesAndroidInjector(
            modules = {
                    OneTapBoostContributorsModule.class
            }
    )
    abstract OneTapBoostActivity contributesOneTapBoostActivity();

    @ContributesAndroidInjector(
            modules = {
                    AppManagerFragmentsModule.class
            }
    )

    abstract AppManagerActivity contributesAppManagerActivity();

    /**
     * PhotoFragmentsModule adds injectors for the similar-photo, grid-photo and delete-dialog
     * fragments under CleanPhotoActivity.
     */
    @ContributesAndroidInjector(
            modules = {
                    PhotoFragmentsModule.class
            }
    )

    abstract CleanPhotoActivity contributesCleanPhotoActivity();

    /**
     * DeletePhotosDialogFragmentBuilderModule also maps DeletePhotosDialogFragment. Each activity
     * subcomponent has its own fragment injector map, so this entry and the one from
     * PhotoFragmentsModule do not collide, and the dialog can be injected under either activity.
     */
    @ContributesAndroidInjector(
            modules = {
                    DeletePhotosDialogFragmentBuilderModule.class
            }
    )

    abstract PhotoBrowerActivity contributesPhotoBrowerActivity();

    @ContributesAndroidInjector(
            modules = {
                    NetworkStatsContributorsModule.class
            }
    )

    abstract NetworkStatsActivity contributesNetworkStatsActivity();

    @ContributesAndroidInjector(
            modules = {
                    LockFragmentsModule.class
            }
    )

    abstract AppLockMainActivity contributesAppLockMainActivity();

    @ContributesAndroidInjector(
            modules = {
                    NotificationCleanContributorsModule.class
            }
    )

    abstract NotificationCleanActivity contributesNotificationCleanActivity();

    @ContributesAndroidInjector(
            modules = {
                    NotificationAppsContributorsModule.class
            }
    )
    abstract NotificationAppsActivity contributesNotificationAppsActivity();

    @ContributesAndroidInjector(
            modules = {
                    GameBoostActiveContributorsModule.class
            }
    )

    abstract GameBoosterActivity contributesGameBoosterActivity();

    /**
     * The declarations are independent, so their order does not matter. A new activity needs its
     * own method here before AndroidInjection can inject it.
     */
    @ContributesAndroidInjector(
            modules = {
                    GameBoxMainContributorsModule.class
            }
    )
    abstract GameBoxActivity contributesGameBoxActivity();
}
