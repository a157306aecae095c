/*
 * Description of a package or file (label, path, version, cache and data dirs, size, timestamp)
 * with final fields, plus mutable selected, ignored and hidden flags and an attached
 * ApplicationInfo.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

public class PackageStatsModel {
  public final String label;
  public final String path;
  public final String versionName;
  public final String cacheDir;
  public final String dataDir;
  public final long size;
  public final long lastModified;
  private boolean selected = false;
  /**
   * These three are transient, so Java serialization skips them and they come back as false, false
   * and null; selected is not transient.
   */
  private transient boolean ignored;
  private transient boolean hidden;
  private transient ApplicationInfo applicationInfo;

  /**
   * Empty instance with null strings and zero size, which isValid reports as invalid.
   */
  public PackageStatsModel() {
    label = null;
    path = null;
    versionName = null;
    cacheDir = null;
    dataDir = null;
    size = 0;
    lastModified = 0;
  }

  public PackageStatsModel(
      String label,
      String path,
      String versionName,
      String cacheDir,
      String dataDir,
      long size,
      long lastModified) {
    this.label = label;
    this.path = path;
    this.versionName = versionName;
    this.cacheDir = cacheDir;
    this.dataDir = dataDir;
    this.size = size;
    this.lastModified = lastModified;
  }

  /**
   * Valid only with a non-empty path and a positive size; for example, size 0 or an empty path
   * both fail.
   */
  public boolean isValid() {
    return !TextUtils.isEmpty(path) && size > 0;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isIgnored() {
    return ignored;
  }

  public void setIgnored(boolean ignored) {
    this.ignored = ignored;
  }

  public ApplicationInfo getApplicationInfo() {
    return applicationInfo;
  }

  public void setApplicationInfo(ApplicationInfo applicationInfo) {
    this.applicationInfo = applicationInfo;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }
}
