/*
 * Selectable junk entry for an installed app, holding its total, cache and data sizes, version
 * name and ApplicationInfo; size() and filePaths() expose it to code that handles junk items.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;

import java.util.Arrays;
import java.util.List;

public class AppModel extends SelectableItem implements JunkItem {
  private long cacheSize;
  private long dataSize;
  private long size;
  private String versionName;
  /**
   * getApplicationInfo, setApplicationInfo and applicationInfo() all read and write this one
   * field.
   */
  @Nullable protected ApplicationInfo appInfo;

  public AppModel(String name, String packageName) {
    super(name, packageName);
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  @Nullable
  @Override
  public ApplicationInfo getApplicationInfo() {
    return appInfo;
  }

  @Override
  public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
    this.appInfo = applicationInfo;
  }

  public long getCacheSize() {
    return cacheSize;
  }

  public void setCacheSize(long cacheSize) {
    this.cacheSize = cacheSize;
  }

  public long getDataSize() {
    return dataSize;
  }

  public void setDataSize(long dataSize) {
    this.dataSize = dataSize;
  }

  // AppDetailLoader stores PackageInfo.lastUpdateTime in the data size field for the app manager.
  public long getInstallTime() {
    return dataSize;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  /**
   * Null when no ApplicationInfo has been set.
   */
  public String getSourceDir() {
    return appInfo != null ? appInfo.sourceDir : null;
  }

  @Nullable
  @Override
  public ApplicationInfo applicationInfo() {
    return appInfo;
  }

  /**
   * Tests the FLAG_SYSTEM bit of the info's flags; an app with no ApplicationInfo counts as
   * non-system.
   */
  public boolean isSystemApp() {
    return appInfo != null
        ? (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
        : false;
  }

  /**
   * Value 0, the same as ScanType.TYPE_APP.
   */
  @Override
  public int clearType() {
    return 0;
  }

  @Override
  public int getIconDrawable() {
    return android.R.drawable.sym_def_app_icon;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long size() {
    return size;
  }

  /**
   * Points at the app's folder under external storage, e.g. package "a.b" gives "<external
   * root>/Android/data/a.b". The path is built from packageName without checking that the folder
   * exists.
   */
  @Override
  public List<String> filePaths() {
    return Arrays.asList(
        Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + packageName);
  }
}
