/*
 * Maps the app's layout resource ids to the data-binding classes that wrap them, for the Android
 * Data Binding library. A static SparseIntArray turns a resource id such as R.layout.fragment_home
 * into a small code from 1 to 70. getDataBinder checks the root view's tag and passes codes 1 to
 * 50 to createBindingGroupOne and 51 to 70 to createBindingGroupTwo, which construct the matching
 * binding object. Two nested holders answer the reverse questions: LayoutTagMap turns a tag string
 * back into a resource id for getLayoutId, and BrIdNames turns a binding-variable id into its
 * name. All tables are filled once in static initialisers and only read afterwards, so calls may
 * come in any order.
 */
package com.smart.cleaner.boost.batterysaver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.databinding.ToolbarContainerImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ToolbarPagerBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.StepsLayoutBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanConfirmBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.UpgradeInfoDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ApkFilesFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AppManagerFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.BatteryAnalyzeFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentBigAdBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentDownloadManagerBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AppIconBinding;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentGameBoxImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentGridPhotoImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentAdRecommendBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentHomeAdPagerImpl;
import com.smart.cleaner.boost.batterysaver.databinding.InstallApkCleanTipBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NetworkStatusBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationAppListBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanActiveBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanAnimationBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanMainBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.OneTapBoostBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.OptimizeFinishBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentOptimizeResultBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentPhotoBrowserBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentScanCleanBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.CpuScanBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.MemoryScanBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ScanningBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.SettingFragmentBinding;
import com.smart.cleaner.boost.batterysaver.databinding.SimilarPhotoFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.SplashFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.StorageCapacityFragmentBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.UninstallAppBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AppMemoryInfoBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AppNotificationInfoBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.BackUpApkBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ProgressItemBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.RunningAppItemBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.GameAppItemBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.GameEditItemBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.GridPhotoItemBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemIconAdBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemInstalledApkBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemInstalledAppInfoBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemMainFunctionBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemNetworkAppBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemNotificationAppBinding;
import com.smart.cleaner.boost.batterysaver.databinding.ItemPhotoImageBinding;
import com.smart.cleaner.boost.batterysaver.databinding.ItemRunningAppBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ItemToolsFunctionBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NetSpeedBinding;
import com.smart.cleaner.boost.batterysaver.databinding.RateDialogBinding;
import com.smart.cleaner.boost.batterysaver.databinding.SwitchTipBinding;
import com.smart.cleaner.boost.batterysaver.databinding.CircleProgressBinding;
import com.smart.cleaner.boost.batterysaver.databinding.RocketAnimBinding;
import com.smart.cleaner.boost.batterysaver.databinding.FanSpinnerBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.CoolerOptimizeBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.TabPagerBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.MainActivityBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.NetworkStatsBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.PermissionTipBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.LockScreenBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AccessibilityTipDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AddGameDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.AppInfoDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.BackupProgressBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.ApkInfoDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.BatteryUsageDialogBindingImpl;
import com.smart.cleaner.boost.batterysaver.databinding.DialogDeletePhotoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library's DataBinderMapper methods. Each layout appears in four places that must
 * agree: its code constant, its put into layoutIdToCode, its case in one group switch, and its
 * entry in LayoutTagMap. If a layout is left out of layoutIdToCode or out of its group switch,
 * getDataBinder returns null for it. If it is left out of LayoutTagMap, getLayoutId returns 0 for
 * its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because layoutIdToCode.get returns 0 for a resource id it does not hold, and
   * getDataBinder treats 0 as "not handled here", so a layout coded 0 could never be bound. The
   * codes follow the layout names in alphabetical order and must be unique, since each one is a
   * case label and duplicate labels in one switch do not compile.
   */
  private static final int LAYOUT_ACTIVITY_APP_LOCK_MAIN = 1;

  private static final int LAYOUT_ACTIVITY_APP_MANAGER = 2;

  private static final int LAYOUT_ACTIVITY_CLEAN_PHOTO = 3;

  private static final int LAYOUT_ACTIVITY_MAIN = 4;

  private static final int LAYOUT_ACTIVITY_NETWORK_STATS = 5;

  private static final int LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP = 6;

  private static final int LAYOUT_ACTIVITY_PSWD_ACTIVITY = 7;

  private static final int LAYOUT_DIALOG_ACCESSIBILITY_TIP = 8;

  private static final int LAYOUT_DIALOG_ADD_GAME = 9;

  private static final int LAYOUT_DIALOG_APP_INFO = 10;

  private static final int LAYOUT_DIALOG_BACK_UP = 11;

  private static final int LAYOUT_DIALOG_BACKUP_APK_INFO = 12;

  private static final int LAYOUT_DIALOG_BATTERY_USAGE = 13;

  private static final int LAYOUT_DIALOG_DELETE_PHOTO = 14;

  private static final int LAYOUT_DIALOG_GAMEBOX_TUTORIAL = 15;

  private static final int LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM = 16;

  private static final int LAYOUT_DIALOG_UPGRADE_INFO = 17;

  private static final int LAYOUT_FRAGMENT_APK_FILES = 18;

  private static final int LAYOUT_FRAGMENT_APP_MANAGER = 19;

  private static final int LAYOUT_FRAGMENT_BATTERY_ANALYZE = 20;

  private static final int LAYOUT_FRAGMENT_BIG_AD = 21;

  private static final int LAYOUT_FRAGMENT_DOWNLOAD_MANAGER = 22;

  private static final int LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION = 23;

  private static final int LAYOUT_FRAGMENT_GAMEBOX = 24;

  private static final int LAYOUT_FRAGMENT_GRID_PHOTO = 25;

  private static final int LAYOUT_FRAGMENT_HOME = 26;

  private static final int LAYOUT_FRAGMENT_HOME_AD_PAGER = 27;

  private static final int LAYOUT_FRAGMENT_INSTALL_APK_CLEAN = 28;

  private static final int LAYOUT_FRAGMENT_NETWORK_STATUS = 29;

  private static final int LAYOUT_FRAGMENT_NOTIFICATION_APPLIST = 30;

  private static final int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE = 31;

  private static final int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION = 32;

  private static final int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN = 33;

  private static final int LAYOUT_FRAGMENT_ONE_TAP_BOOST = 34;

  private static final int LAYOUT_FRAGMENT_OPTIMIZE_FINISH = 35;

  private static final int LAYOUT_FRAGMENT_OPTIMIZE_RESULT = 36;

  private static final int LAYOUT_FRAGMENT_PHOTO_BROWSER = 37;

  private static final int LAYOUT_FRAGMENT_SCAN_CLEAN = 38;

  private static final int LAYOUT_FRAGMENT_SCAN_CPU = 39;

  private static final int LAYOUT_FRAGMENT_SCAN_MEMORY = 40;

  private static final int LAYOUT_FRAGMENT_SCANNING = 41;

  private static final int LAYOUT_FRAGMENT_SETTING = 42;

  private static final int LAYOUT_FRAGMENT_SIMILAR_PHOTO = 43;

  private static final int LAYOUT_FRAGMENT_SPLASH = 44;

  private static final int LAYOUT_FRAGMENT_STORAGE_CAPACITY = 45;

  private static final int LAYOUT_FRAGMENT_UNINSTALL_APP = 46;

  private static final int LAYOUT_ITEM_APP_MEMORY_INFO = 47;

  private static final int LAYOUT_ITEM_APP_NOTIFICATION_INFO = 48;

  private static final int LAYOUT_ITEM_BACK_UP_APK = 49;

  /**
   * Code 50 is the last one that (code - 1) / 50 sends to createBindingGroupOne: (50 - 1) / 50 =
   * 49 / 50 = 0.
   */
  private static final int LAYOUT_ITEM_BATTERY_USAGE = 50;

  /**
   * (51 - 1) / 50 = 1, so this code and every later one is built by createBindingGroupTwo.
   * Renumbering a layout across this boundary means moving its case block to the other method as
   * well.
   */
  private static final int LAYOUT_ITEM_CPU_RUNNING_APP = 51;

  private static final int LAYOUT_ITEM_GAME_APP = 52;

  private static final int LAYOUT_ITEM_GAME_EDIT = 53;

  private static final int LAYOUT_ITEM_GRID_PHOTO = 54;

  private static final int LAYOUT_ITEM_ICON_AD = 55;

  private static final int LAYOUT_ITEM_INSTALLED_APK = 56;

  private static final int LAYOUT_ITEM_INSTALLED_APP_INFO = 57;

  private static final int LAYOUT_ITEM_MAIN_FUNCTION = 58;

  private static final int LAYOUT_ITEM_NETWORK_APP = 59;

  private static final int LAYOUT_ITEM_NOTIFICATION_APP = 60;

  private static final int LAYOUT_ITEM_PHOTO_IMAGE = 61;

  private static final int LAYOUT_ITEM_RUNNING_APP = 62;

  private static final int LAYOUT_ITEM_TOOLS_FUNCTION = 63;

  private static final int LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK = 64;

  private static final int LAYOUT_RATE_FEEDBACK_DIALOG = 65;

  private static final int LAYOUT_VIEW_ACCESSIBILITY_TIP = 66;

  private static final int LAYOUT_VIEW_BATTERY_OPTIMIZE = 67;

  private static final int LAYOUT_VIEW_BOOST_OPTIMIZE = 68;

  private static final int LAYOUT_VIEW_CLEAN_OPTIMIZE = 69;

  /**
   * Highest code in use. A new layout coded 71 to 100 would still land in group index 1. Code 101
   * would give (101 - 1) / 50 = 2, which getDataBinder's switch has no case for, so binding that
   * layout would return null.
   */
  private static final int LAYOUT_VIEW_COOLER_OPTIMIZE = 70;

  /**
   * Table from resource id to code. The initial capacity of 70 equals the number of puts below, so
   * the array does not grow while the static block runs. SparseIntArray keeps its keys sorted and
   * finds them by binary search. Its get returns 0 for an absent key, and getDataBinder tests for
   * exactly that.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(70);

  static {
    // Keys are R.layout resource ids and values are the codes declared above. Lookups do not
    // depend on the order of the puts because the array sorts its keys itself. If two puts used
    // the same resource id, the later one would overwrite the earlier.
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_app_lock_main, LAYOUT_ACTIVITY_APP_LOCK_MAIN);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_app_manager, LAYOUT_ACTIVITY_APP_MANAGER);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_clean_photo, LAYOUT_ACTIVITY_CLEAN_PHOTO);
    // Round trip for one layout: R.layout.activity_main maps to code 4. Then (4 - 1) / 50 = 0
    // selects createBindingGroupOne, whose case for 4 requires the tag "layout/activity_main_0"
    // and builds a MainActivityBindingImpl.
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_network_stats, LAYOUT_ACTIVITY_NETWORK_STATS);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_open_permission_tip, LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.activity_pswd_activity, LAYOUT_ACTIVITY_PSWD_ACTIVITY);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_accessibility_tip, LAYOUT_DIALOG_ACCESSIBILITY_TIP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_add_game, LAYOUT_DIALOG_ADD_GAME);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_app_info, LAYOUT_DIALOG_APP_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_back_up, LAYOUT_DIALOG_BACK_UP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_backup_apk_info, LAYOUT_DIALOG_BACKUP_APK_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_battery_usage, LAYOUT_DIALOG_BATTERY_USAGE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_delete_photo, LAYOUT_DIALOG_DELETE_PHOTO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_gamebox_tutorial, LAYOUT_DIALOG_GAMEBOX_TUTORIAL);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_notification_clean_confirm, LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.dialog_upgrade_info, LAYOUT_DIALOG_UPGRADE_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_apk_files, LAYOUT_FRAGMENT_APK_FILES);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_app_manager, LAYOUT_FRAGMENT_APP_MANAGER);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_battery_analyze, LAYOUT_FRAGMENT_BATTERY_ANALYZE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_big_ad, LAYOUT_FRAGMENT_BIG_AD);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_download_manager, LAYOUT_FRAGMENT_DOWNLOAD_MANAGER);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_game_boost_animation, LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_gamebox, LAYOUT_FRAGMENT_GAMEBOX);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_grid_photo, LAYOUT_FRAGMENT_GRID_PHOTO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_home_ad_pager, LAYOUT_FRAGMENT_HOME_AD_PAGER);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_install_apk_clean, LAYOUT_FRAGMENT_INSTALL_APK_CLEAN);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_network_status, LAYOUT_FRAGMENT_NETWORK_STATUS);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_applist, LAYOUT_FRAGMENT_NOTIFICATION_APPLIST);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_active, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_animation, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_main, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_one_tap_boost, LAYOUT_FRAGMENT_ONE_TAP_BOOST);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_finish, LAYOUT_FRAGMENT_OPTIMIZE_FINISH);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_result, LAYOUT_FRAGMENT_OPTIMIZE_RESULT);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_photo_browser, LAYOUT_FRAGMENT_PHOTO_BROWSER);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_clean, LAYOUT_FRAGMENT_SCAN_CLEAN);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_cpu, LAYOUT_FRAGMENT_SCAN_CPU);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_memory, LAYOUT_FRAGMENT_SCAN_MEMORY);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_scanning, LAYOUT_FRAGMENT_SCANNING);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_setting, LAYOUT_FRAGMENT_SETTING);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_similar_photo, LAYOUT_FRAGMENT_SIMILAR_PHOTO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_splash, LAYOUT_FRAGMENT_SPLASH);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_storage_capacity, LAYOUT_FRAGMENT_STORAGE_CAPACITY);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.fragment_uninstall_app, LAYOUT_FRAGMENT_UNINSTALL_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_app_memory_info, LAYOUT_ITEM_APP_MEMORY_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_app_notification_info, LAYOUT_ITEM_APP_NOTIFICATION_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_back_up_apk, LAYOUT_ITEM_BACK_UP_APK);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_battery_usage, LAYOUT_ITEM_BATTERY_USAGE);
    // Worked example for the second group: R.layout.item_cpu_running_app maps to 51, and (51 - 1)
    // / 50 = 1, so createBindingGroupTwo builds its binding.
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_cpu_running_app, LAYOUT_ITEM_CPU_RUNNING_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_game_app, LAYOUT_ITEM_GAME_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_game_edit, LAYOUT_ITEM_GAME_EDIT);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_grid_photo, LAYOUT_ITEM_GRID_PHOTO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_icon_ad, LAYOUT_ITEM_ICON_AD);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_installed_apk, LAYOUT_ITEM_INSTALLED_APK);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_installed_app_info, LAYOUT_ITEM_INSTALLED_APP_INFO);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_main_function, LAYOUT_ITEM_MAIN_FUNCTION);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_network_app, LAYOUT_ITEM_NETWORK_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_notification_app, LAYOUT_ITEM_NOTIFICATION_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_photo_image, LAYOUT_ITEM_PHOTO_IMAGE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_running_app, LAYOUT_ITEM_RUNNING_APP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_tools_function, LAYOUT_ITEM_TOOLS_FUNCTION);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.item_tools_function_network, LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.rate_feedback_dialog, LAYOUT_RATE_FEEDBACK_DIALOG);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.view_accessibility_tip, LAYOUT_VIEW_ACCESSIBILITY_TIP);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.view_battery_optimize, LAYOUT_VIEW_BATTERY_OPTIMIZE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.view_boost_optimize, LAYOUT_VIEW_BOOST_OPTIMIZE);
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.view_clean_optimize, LAYOUT_VIEW_CLEAN_OPTIMIZE);
    // Last of the 70 puts, one for each code constant, matching the capacity passed to the
    // SparseIntArray constructor.
    layoutIdToCode.put(com.smart.cleaner.boost.batterysaver.R.layout.view_cooler_optimize, LAYOUT_VIEW_COOLER_OPTIMIZE);
  }

  /**
   * Builds the binding for codes 1 to 50. Each case accepts the view only when its tag equals the
   * exact string for that layout, then constructs the class named there from the same
   * bindingComponent and view. Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. Only the case decides the class, and the class name need not resemble the
   * layout name.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // layoutId here is the code from layoutIdToCode, not an R.layout id, which is why the case
    // labels are the LAYOUT_ constants.
    switch(layoutId) {
      // Each case block is braced and ends in either return or throw, so control never falls
      // through into the next case.
      case  LAYOUT_ACTIVITY_APP_LOCK_MAIN: {
        // Calling equals on the string literal means a null tag simply fails the match instead of
        // raising NullPointerException. getDataBinder rejects null tags before calling here in any
        // case.
        if ("layout/activity_app_lock_main_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached here, so
          // asking twice for the same view yields two distinct objects.
          return new ToolbarContainerImpl(bindingComponent, view);
        }
        // Reached when the tag is a different string or not a String at all. For example, a view
        // tagged "layout/activity_main_0" passed with the activity_app_lock_main id fails here.
        // The message carries the received tag to show which layout actually arrived.
        throw new IllegalArgumentException("The tag for activity_app_lock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_APP_MANAGER: {
        if ("layout/activity_app_manager_0".equals(tag)) {
          // activity_app_manager is bound by ToolbarPagerBindingImpl, while activity_app_lock_main
          // above uses ToolbarContainerImpl. Only these case lines tie each layout to its class.
          return new ToolbarPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLEAN_PHOTO: {
        if ("layout/activity_clean_photo_0".equals(tag)) {
          // activity_clean_photo is bound by TabPagerBindingImpl. Renaming either the layout or
          // the class requires editing this case, the tag literal and the LayoutTagMap entry
          // together.
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_NETWORK_STATS: {
        if ("layout/activity_network_stats_0".equals(tag)) {
          // activity_network_stats (code 5) builds NetworkStatsBindingImpl. Code 29,
          // fragment_network_status, builds a different class, NetworkStatusBindingImpl, so the
          // two must not be swapped.
          return new NetworkStatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP: {
        if ("layout/activity_open_permission_tip_0".equals(tag)) {
          return new PermissionTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PSWD_ACTIVITY: {
        if ("layout/activity_pswd_activity_0".equals(tag)) {
          // activity_pswd_activity is bound by LockScreenBindingImpl. The tag string still uses
          // the layout name, not the class name.
          return new LockScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pswd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ACCESSIBILITY_TIP: {
        if ("layout/dialog_accessibility_tip_0".equals(tag)) {
          return new AccessibilityTipDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accessibility_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ADD_GAME: {
        if ("layout/dialog_add_game_0".equals(tag)) {
          return new AddGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_APP_INFO: {
        if ("layout/dialog_app_info_0".equals(tag)) {
          return new AppInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BACK_UP: {
        if ("layout/dialog_back_up_0".equals(tag)) {
          // dialog_back_up (code 11) builds BackupProgressBindingImpl. The neighbouring
          // dialog_backup_apk_info (code 12) builds ApkInfoDialogBindingImpl, and their tag
          // strings differ only by the underscore in "back_up".
          return new BackupProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BACKUP_APK_INFO: {
        if ("layout/dialog_backup_apk_info_0".equals(tag)) {
          return new ApkInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backup_apk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BATTERY_USAGE: {
        if ("layout/dialog_battery_usage_0".equals(tag)) {
          // dialog_battery_usage (code 13) builds BatteryUsageDialogBindingImpl, whereas
          // item_battery_usage (code 50) builds ProgressItemBindingImpl.
          return new BatteryUsageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_DELETE_PHOTO: {
        if ("layout/dialog_delete_photo_0".equals(tag)) {
          // DialogDeletePhotoBinding lacks the Impl suffix, as do AppIconBinding and
          // SettingFragmentBinding below. All of them are constructed here with the same
          // (DataBindingComponent, View) arguments as the other classes.
          return new DialogDeletePhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_GAMEBOX_TUTORIAL: {
        if ("layout/dialog_gamebox_tutorial_0".equals(tag)) {
          // dialog_gamebox_tutorial is bound by StepsLayoutBindingImpl.
          return new StepsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gamebox_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM: {
        if ("layout/dialog_notification_clean_confirm_0".equals(tag)) {
          return new NotificationCleanConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_clean_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_UPGRADE_INFO: {
        if ("layout/dialog_upgrade_info_0".equals(tag)) {
          return new UpgradeInfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_APK_FILES: {
        if ("layout/fragment_apk_files_0".equals(tag)) {
          return new ApkFilesFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_APP_MANAGER: {
        if ("layout/fragment_app_manager_0".equals(tag)) {
          return new AppManagerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BATTERY_ANALYZE: {
        if ("layout/fragment_battery_analyze_0".equals(tag)) {
          return new BatteryAnalyzeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BIG_AD: {
        if ("layout/fragment_big_ad_0".equals(tag)) {
          return new FragmentBigAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DOWNLOAD_MANAGER: {
        if ("layout/fragment_download_manager_0".equals(tag)) {
          return new FragmentDownloadManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION: {
        if ("layout/fragment_game_boost_animation_0".equals(tag)) {
          // fragment_game_boost_animation is bound by AppIconBinding. Its tag must still read
          // "layout/fragment_game_boost_animation_0".
          return new AppIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_boost_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GAMEBOX: {
        if ("layout/fragment_gamebox_0".equals(tag)) {
          // fragment_gamebox (code 24) builds FragmentGameBoxImpl. Its tag contains "gamebox" with
          // no underscore, unlike the "game_boost" tag of code 23.
          return new FragmentGameBoxImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamebox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GRID_PHOTO: {
        if ("layout/fragment_grid_photo_0".equals(tag)) {
          return new FragmentGridPhotoImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home (code 26) builds FragmentAdRecommendBindingImpl, and
          // fragment_home_ad_pager (code 27) builds FragmentHomeAdPagerImpl. The tags differ only
          // by the "_ad_pager" part.
          return new FragmentAdRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOME_AD_PAGER: {
        if ("layout/fragment_home_ad_pager_0".equals(tag)) {
          return new FragmentHomeAdPagerImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ad_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_INSTALL_APK_CLEAN: {
        if ("layout/fragment_install_apk_clean_0".equals(tag)) {
          // fragment_install_apk_clean is bound by InstallApkCleanTipBindingImpl.
          return new InstallApkCleanTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_apk_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NETWORK_STATUS: {
        if ("layout/fragment_network_status_0".equals(tag)) {
          return new NetworkStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_APPLIST: {
        if ("layout/fragment_notification_applist_0".equals(tag)) {
          return new NotificationAppListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_applist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE: {
        if ("layout/fragment_notification_clean_active_0".equals(tag)) {
          return new NotificationCleanActiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION: {
        if ("layout/fragment_notification_clean_animation_0".equals(tag)) {
          return new NotificationCleanAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN: {
        if ("layout/fragment_notification_clean_main_0".equals(tag)) {
          return new NotificationCleanMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_ONE_TAP_BOOST: {
        if ("layout/fragment_one_tap_boost_0".equals(tag)) {
          return new OneTapBoostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_OPTIMIZE_FINISH: {
        if ("layout/fragment_optimize_finish_0".equals(tag)) {
          return new OptimizeFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_OPTIMIZE_RESULT: {
        if ("layout/fragment_optimize_result_0".equals(tag)) {
          return new FragmentOptimizeResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PHOTO_BROWSER: {
        if ("layout/fragment_photo_browser_0".equals(tag)) {
          return new FragmentPhotoBrowserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_CLEAN: {
        if ("layout/fragment_scan_clean_0".equals(tag)) {
          return new FragmentScanCleanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_CPU: {
        if ("layout/fragment_scan_cpu_0".equals(tag)) {
          // fragment_scan_cpu (39), fragment_scan_memory (40) and fragment_scanning (41) each have
          // their own binding class: CpuScanBindingImpl, MemoryScanBindingImpl and
          // ScanningBindingImpl.
          return new CpuScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_cpu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_MEMORY: {
        if ("layout/fragment_scan_memory_0".equals(tag)) {
          return new MemoryScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCANNING: {
        if ("layout/fragment_scanning_0".equals(tag)) {
          return new ScanningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          // fragment_setting builds SettingFragmentBinding, a class named without the Impl suffix.
          return new SettingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SIMILAR_PHOTO: {
        if ("layout/fragment_similar_photo_0".equals(tag)) {
          return new SimilarPhotoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_STORAGE_CAPACITY: {
        if ("layout/fragment_storage_capacity_0".equals(tag)) {
          return new StorageCapacityFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_UNINSTALL_APP: {
        if ("layout/fragment_uninstall_app_0".equals(tag)) {
          return new UninstallAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uninstall_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_MEMORY_INFO: {
        if ("layout/item_app_memory_info_0".equals(tag)) {
          // item_app_memory_info (code 47) builds AppMemoryInfoBindingImpl. Together with codes 48
          // to 50 below, it is one of the last item layouts handled by this first group.
          return new AppMemoryInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_app_memory_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_NOTIFICATION_INFO: {
        if ("layout/item_app_notification_info_0".equals(tag)) {
          return new AppNotificationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_app_notification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BACK_UP_APK: {
        if ("layout/item_back_up_apk_0".equals(tag)) {
          return new BackUpApkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_back_up_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BATTERY_USAGE: {
        if ("layout/item_battery_usage_0".equals(tag)) {
          // Code 50, the last case in this group. item_battery_usage is bound by
          // ProgressItemBindingImpl.
          return new ProgressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_usage is invalid. Received: " + tag);
      }
    }
    // Reached only for a code that has no case in this switch, that is, one outside 1 to 50. The
    // result is a null binding rather than an exception.
    return null;
  }

  /**
   * Uses the same scheme as createBindingGroupOne, for codes 51 to 70. An exact tag match builds
   * the listed binding, a mismatched tag throws IllegalArgumentException, and a code without a
   * case returns null.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The case labels here are the codes 51 to 70 only. A code from the first group passed to this
    // method would reach the final return null.
    switch(layoutId) {
      case  LAYOUT_ITEM_CPU_RUNNING_APP: {
        // First code of this group (51). item_cpu_running_app is bound by
        // RunningAppItemBindingImpl, while item_running_app (code 62) builds a different class,
        // ItemRunningAppBindingImpl.
        if ("layout/item_cpu_running_app_0".equals(tag)) {
          return new RunningAppItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cpu_running_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GAME_APP: {
        if ("layout/item_game_app_0".equals(tag)) {
          // item_game_app (52) and item_game_edit (53) build GameAppItemBindingImpl and
          // GameEditItemBindingImpl respectively.
          return new GameAppItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GAME_EDIT: {
        if ("layout/item_game_edit_0".equals(tag)) {
          return new GameEditItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GRID_PHOTO: {
        if ("layout/item_grid_photo_0".equals(tag)) {
          // item_grid_photo (54) builds GridPhotoItemBindingImpl. fragment_grid_photo (code 25,
          // first group) builds FragmentGridPhotoImpl instead.
          return new GridPhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ICON_AD: {
        if ("layout/item_icon_ad_0".equals(tag)) {
          return new ItemIconAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_INSTALLED_APK: {
        if ("layout/item_installed_apk_0".equals(tag)) {
          return new ItemInstalledApkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_installed_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_INSTALLED_APP_INFO: {
        if ("layout/item_installed_app_info_0".equals(tag)) {
          return new ItemInstalledAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_installed_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MAIN_FUNCTION: {
        if ("layout/item_main_function_0".equals(tag)) {
          return new ItemMainFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NETWORK_APP: {
        if ("layout/item_network_app_0".equals(tag)) {
          return new ItemNetworkAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_network_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NOTIFICATION_APP: {
        if ("layout/item_notification_app_0".equals(tag)) {
          // item_notification_app builds ItemNotificationAppBinding, a class named without the
          // Impl suffix.
          return new ItemNotificationAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_PHOTO_IMAGE: {
        if ("layout/item_photo_image_0".equals(tag)) {
          // item_photo_image builds ItemPhotoImageBinding, also named without the Impl suffix.
          return new ItemPhotoImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RUNNING_APP: {
        if ("layout/item_running_app_0".equals(tag)) {
          return new ItemRunningAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_running_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TOOLS_FUNCTION: {
        if ("layout/item_tools_function_0".equals(tag)) {
          // item_tools_function (63) builds ItemToolsFunctionBindingImpl, but
          // item_tools_function_network (64) builds NetSpeedBinding. The longer tag must match
          // exactly, so one layout's tag never matches the other's.
          return new ItemToolsFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK: {
        if ("layout/item_tools_function_network_0".equals(tag)) {
          return new NetSpeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_function_network is invalid. Received: " + tag);
      }
      case  LAYOUT_RATE_FEEDBACK_DIALOG: {
        if ("layout/rate_feedback_dialog_0".equals(tag)) {
          // rate_feedback_dialog builds RateDialogBinding.
          return new RateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_feedback_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_ACCESSIBILITY_TIP: {
        if ("layout/view_accessibility_tip_0".equals(tag)) {
          // view_accessibility_tip (66) builds SwitchTipBinding. The similarly named
          // dialog_accessibility_tip (code 8, first group) builds
          // AccessibilityTipDialogBindingImpl.
          return new SwitchTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_accessibility_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_BATTERY_OPTIMIZE: {
        if ("layout/view_battery_optimize_0".equals(tag)) {
          // view_battery_optimize builds CircleProgressBinding, and view_boost_optimize below
          // builds RocketAnimBinding.
          return new CircleProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_battery_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_BOOST_OPTIMIZE: {
        if ("layout/view_boost_optimize_0".equals(tag)) {
          return new RocketAnimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boost_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_CLEAN_OPTIMIZE: {
        if ("layout/view_clean_optimize_0".equals(tag)) {
          // view_clean_optimize (69) is bound by FanSpinnerBindingImpl.
          return new FanSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clean_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_COOLER_OPTIMIZE: {
        if ("layout/view_cooler_optimize_0".equals(tag)) {
          // Code 70, the last case. view_cooler_optimize builds CoolerOptimizeBindingImpl.
          return new CoolerOptimizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cooler_optimize is invalid. Received: " + tag);
      }
    }
    // Reached only for a code without a case here, that is, one outside 51 to 70.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into a code, rejects a view without a
   * tag, and forwards to the group method selected by (code - 1) / 50. A layout that is not in
   * layoutIdToCode returns null without the view ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Takes an R.layout id and gives back a code. An id unknown to this class yields 0. Example:
    // R.layout.item_game_app gives 52.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Every stored code is between 1 and 70, so any positive value means this mapper knows the
    // layout. A 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which is expected to be the root of the inflated
      // layout carrying the "layout/..._0" tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so the group methods never see a null tag. A view with no tag
        // cannot be bound by this class at all.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group index 0 covers codes 1 to 50. For example, code 20 gives (20 - 1) / 50 = 0.
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group index 1 covers codes 51 to 100. For example, code 70 gives 69 / 50 = 1. Only 51 to
        // 70 have cases in createBindingGroupTwo.
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this mapper does not know and for any group index other than 0 or 1.
    return null;
  }

  /**
   * Variant for a layout with several root views. Apart from the null/empty return and the tag
   * check on the first view, every path ends in return null, so no binding object is built here
   * for any layout in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIdToCode is read, which guarantees that
    // views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for an unknown layout, 1 to 70 otherwise.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same exception as in the single-view method. It is this method's only effect besides
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, through LayoutTagMap. It returns 0
   * for "unknown", the same value SparseIntArray gives for a missing key in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagMap, so this call does not trigger that
    // holder's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagMap runs its static initialiser, so the 70-entry map is built
    // on the first lookup with a non-null tag, not when this class loads. Matching is exact:
    // "layout/activity_main_0" finds R.layout.activity_main, while "layout/activity_main" finds
    // nothing.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null test is needed because unboxing a missing Integer straight into the int return type
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using BrIdNames. Ids 0 to 3 have names. Any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "callback" and 4 gives null. The string is returned as stored, without
    // copying or formatting.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers the library should consult. Each call creates a new list and a new
   * mapper instance; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the data binding library's own base-adapters mapper, referred to by
    // its fully qualified name because it shares this class's simple name. The list's initial
    // capacity of 1 matches this single entry.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-id table. It is kept separate so the HashMap is built only when
   * getLayoutId first needs it. Its keys are the same strings the group switches compare against,
   * and its values are the same R.layout ids that layoutIdToCode uses as keys.
   */
  private static class LayoutTagMap {
    /**
     * A requested capacity of 70 becomes a table of 128 buckets with a resize threshold of 96 at
     * the default load factor, so the 70 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(70);

    static {
      // Every key is "layout/" plus the layout name plus "_0", the same literal checked in that
      // layout's case. If one copy is misspelled, getLayoutId returns 0 for a tag that
      // getDataBinder accepts, or getDataBinder throws for a tag that getLayoutId resolves.
      tagToLayoutId.put("layout/activity_app_lock_main_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_app_lock_main);
      tagToLayoutId.put("layout/activity_app_manager_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_app_manager);
      tagToLayoutId.put("layout/activity_clean_photo_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_clean_photo);
      tagToLayoutId.put("layout/activity_main_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_network_stats_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_network_stats);
      tagToLayoutId.put("layout/activity_open_permission_tip_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_open_permission_tip);
      tagToLayoutId.put("layout/activity_pswd_activity_0", com.smart.cleaner.boost.batterysaver.R.layout.activity_pswd_activity);
      tagToLayoutId.put("layout/dialog_accessibility_tip_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_accessibility_tip);
      tagToLayoutId.put("layout/dialog_add_game_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_add_game);
      tagToLayoutId.put("layout/dialog_app_info_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_app_info);
      tagToLayoutId.put("layout/dialog_back_up_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_back_up);
      tagToLayoutId.put("layout/dialog_backup_apk_info_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_backup_apk_info);
      tagToLayoutId.put("layout/dialog_battery_usage_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_battery_usage);
      tagToLayoutId.put("layout/dialog_delete_photo_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_delete_photo);
      tagToLayoutId.put("layout/dialog_gamebox_tutorial_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_gamebox_tutorial);
      tagToLayoutId.put("layout/dialog_notification_clean_confirm_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_notification_clean_confirm);
      tagToLayoutId.put("layout/dialog_upgrade_info_0", com.smart.cleaner.boost.batterysaver.R.layout.dialog_upgrade_info);
      tagToLayoutId.put("layout/fragment_apk_files_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_apk_files);
      tagToLayoutId.put("layout/fragment_app_manager_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_app_manager);
      tagToLayoutId.put("layout/fragment_battery_analyze_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_battery_analyze);
      tagToLayoutId.put("layout/fragment_big_ad_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_big_ad);
      tagToLayoutId.put("layout/fragment_download_manager_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_download_manager);
      tagToLayoutId.put("layout/fragment_game_boost_animation_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_game_boost_animation);
      tagToLayoutId.put("layout/fragment_gamebox_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_gamebox);
      tagToLayoutId.put("layout/fragment_grid_photo_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_grid_photo);
      tagToLayoutId.put("layout/fragment_home_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_ad_pager_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_home_ad_pager);
      tagToLayoutId.put("layout/fragment_install_apk_clean_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_install_apk_clean);
      tagToLayoutId.put("layout/fragment_network_status_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_network_status);
      tagToLayoutId.put("layout/fragment_notification_applist_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_applist);
      tagToLayoutId.put("layout/fragment_notification_clean_active_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_active);
      tagToLayoutId.put("layout/fragment_notification_clean_animation_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_animation);
      tagToLayoutId.put("layout/fragment_notification_clean_main_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_notification_clean_main);
      tagToLayoutId.put("layout/fragment_one_tap_boost_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_one_tap_boost);
      tagToLayoutId.put("layout/fragment_optimize_finish_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_finish);
      tagToLayoutId.put("layout/fragment_optimize_result_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_optimize_result);
      tagToLayoutId.put("layout/fragment_photo_browser_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_photo_browser);
      tagToLayoutId.put("layout/fragment_scan_clean_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_clean);
      tagToLayoutId.put("layout/fragment_scan_cpu_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_cpu);
      tagToLayoutId.put("layout/fragment_scan_memory_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_scan_memory);
      tagToLayoutId.put("layout/fragment_scanning_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_scanning);
      tagToLayoutId.put("layout/fragment_setting_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_setting);
      tagToLayoutId.put("layout/fragment_similar_photo_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_similar_photo);
      tagToLayoutId.put("layout/fragment_splash_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_splash);
      tagToLayoutId.put("layout/fragment_storage_capacity_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_storage_capacity);
      tagToLayoutId.put("layout/fragment_uninstall_app_0", com.smart.cleaner.boost.batterysaver.R.layout.fragment_uninstall_app);
      tagToLayoutId.put("layout/item_app_memory_info_0", com.smart.cleaner.boost.batterysaver.R.layout.item_app_memory_info);
      tagToLayoutId.put("layout/item_app_notification_info_0", com.smart.cleaner.boost.batterysaver.R.layout.item_app_notification_info);
      tagToLayoutId.put("layout/item_back_up_apk_0", com.smart.cleaner.boost.batterysaver.R.layout.item_back_up_apk);
      tagToLayoutId.put("layout/item_battery_usage_0", com.smart.cleaner.boost.batterysaver.R.layout.item_battery_usage);
      tagToLayoutId.put("layout/item_cpu_running_app_0", com.smart.cleaner.boost.batterysaver.R.layout.item_cpu_running_app);
      tagToLayoutId.put("layout/item_game_app_0", com.smart.cleaner.boost.batterysaver.R.layout.item_game_app);
      tagToLayoutId.put("layout/item_game_edit_0", com.smart.cleaner.boost.batterysaver.R.layout.item_game_edit);
      tagToLayoutId.put("layout/item_grid_photo_0", com.smart.cleaner.boost.batterysaver.R.layout.item_grid_photo);
      tagToLayoutId.put("layout/item_icon_ad_0", com.smart.cleaner.boost.batterysaver.R.layout.item_icon_ad);
      tagToLayoutId.put("layout/item_installed_apk_0", com.smart.cleaner.boost.batterysaver.R.layout.item_installed_apk);
      tagToLayoutId.put("layout/item_installed_app_info_0", com.smart.cleaner.boost.batterysaver.R.layout.item_installed_app_info);
      tagToLayoutId.put("layout/item_main_function_0", com.smart.cleaner.boost.batterysaver.R.layout.item_main_function);
      tagToLayoutId.put("layout/item_network_app_0", com.smart.cleaner.boost.batterysaver.R.layout.item_network_app);
      tagToLayoutId.put("layout/item_notification_app_0", com.smart.cleaner.boost.batterysaver.R.layout.item_notification_app);
      tagToLayoutId.put("layout/item_photo_image_0", com.smart.cleaner.boost.batterysaver.R.layout.item_photo_image);
      tagToLayoutId.put("layout/item_running_app_0", com.smart.cleaner.boost.batterysaver.R.layout.item_running_app);
      tagToLayoutId.put("layout/item_tools_function_0", com.smart.cleaner.boost.batterysaver.R.layout.item_tools_function);
      tagToLayoutId.put("layout/item_tools_function_network_0", com.smart.cleaner.boost.batterysaver.R.layout.item_tools_function_network);
      tagToLayoutId.put("layout/rate_feedback_dialog_0", com.smart.cleaner.boost.batterysaver.R.layout.rate_feedback_dialog);
      tagToLayoutId.put("layout/view_accessibility_tip_0", com.smart.cleaner.boost.batterysaver.R.layout.view_accessibility_tip);
      tagToLayoutId.put("layout/view_battery_optimize_0", com.smart.cleaner.boost.batterysaver.R.layout.view_battery_optimize);
      tagToLayoutId.put("layout/view_boost_optimize_0", com.smart.cleaner.boost.batterysaver.R.layout.view_boost_optimize);
      tagToLayoutId.put("layout/view_clean_optimize_0", com.smart.cleaner.boost.batterysaver.R.layout.view_clean_optimize);
      // Last of 70 entries, one for each code constant of the outer class.
      tagToLayoutId.put("layout/view_cooler_optimize_0", com.smart.cleaner.boost.batterysaver.R.layout.view_cooler_optimize);
    }
  }
  /**
   * Holder for binding-variable names indexed by id. Like LayoutTagMap, it is initialised on first
   * use, here the first call to convertBrIdToString.
   */
  private static class BrIdNames {
    /**
     * The capacity of 5 is only an initial size. Four names are stored, so the array does not need
     * to grow.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(5);

    static {
      // The ids run contiguously from 0 to 3. convertBrIdToString returns these strings unchanged,
      // and any id beyond 3 has no name.
      idToName.put(0, "_all");
      idToName.put(1, "item");
      idToName.put(2, "callback");
      idToName.put(3, "funcModel");
    }
  }
}
