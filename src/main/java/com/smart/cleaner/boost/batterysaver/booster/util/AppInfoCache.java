/*
 * Stores per-app facts in one private SharedPreferences file and keeps each kind of data apart by
 * appending a suffix to the caller's key. Raw strings go under the bare key, alongside APK sizes,
 * JSON backups of PackageStatsModel and launch counters. Every write uses apply(), so it returns
 * before the data reaches disk.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 关于App的一些信息的缓存类
 */
@Singleton
public class AppInfoCache {

  private static final String PREFS_NAME = "appPackageInfo";

  private static final String APK_SIZE_SUFFIX = ":KEY_APK_SIZE";

  private Gson gson;

  private SharedPreferences prefs;

  /**
   * This suffix has no leading colon, unlike the others, so a backup key is path + "KEY_BACK_UP".
   */
  private static final String BACK_UP_SUFFIX = "KEY_BACK_UP";

  private static final String LAUNCHER_TIME_SUFFIX = ":LAUNCHER_TIME";


  @Inject
  AppInfoCache(App app) {
    gson = new Gson();
    this.prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public String getInfo(String key) {
    return prefs.getString(key, null);
  }

  public void putInfo(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  /**
   * Returns 0 when nothing was stored; for example, putApkSize("p", 1024) writes under
   * "p:KEY_APK_SIZE", and getApkSize("p") then returns 1024.
   */
  public long getApkSize(String key) {
    return prefs.getLong(key + APK_SIZE_SUFFIX, 0);
  }

  public void putApkSize(String key, long size) {
    prefs.edit().putLong(key + APK_SIZE_SUFFIX, size).apply();
  }

  /**
   * A null model is ignored. The model's path forms the key, so a later backup for the same path
   * replaces the earlier one.
   */
  public void backUp(PackageStatsModel statsModel) {
    if (statsModel == null) {
      return;
    }

    prefs.edit().putString(statsModel.path + BACK_UP_SUFFIX, gson.toJson(statsModel)).apply();
  }

  /**
   * key must be the model's path as used by backUp; an absent or empty entry gives null.
   */
  public PackageStatsModel restoreBackUp(String key) {
    key = prefs.getString(key + BACK_UP_SUFFIX, null);
    if (!TextUtils.isEmpty(key)) {
      return gson.fromJson(key, PackageStatsModel.class);
    }

    return null;
  }

  /**
   * There is no null check here, so statsModel must be non-null.
   */
  public void removeBackUp(PackageStatsModel statsModel) {
    prefs.edit().remove(statsModel.path + BACK_UP_SUFFIX).apply();
  }

  /**
   * Reads the same file and bare key as getInfo, without needing an injected instance.
   */
  public static String getPackageInfo(String packageName) {
    SharedPreferences prefs = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getString(packageName, null);
  }

  public long getLauncherTime(String packageName) {
    return prefs.getLong(packageName + LAUNCHER_TIME_SUFFIX, 0);
  }

  /**
   * The count starts from 0 when absent, so the first call stores 1 and each later call adds 1.
   */
  public void recordLauncherTime(String packageName) {
    long currentVal = getLauncherTime(packageName);
    prefs.edit().putLong(packageName + LAUNCHER_TIME_SUFFIX, currentVal + 1).apply();
  }
}
