package com.smart.cleaner.boost.batterysaver.booster.scan;

import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;

/**
 * Usage of one app: when it was last used and how often the game booster launched it.
 */
public class AppUsage {

  private final AppModel appModel;
  private long lastUsed;
  // The launch count kept by AppInfoCache, read back as the usage time.
  private long launcherTime;

  public AppUsage(AppModel appModel) {
    this.appModel = appModel;
  }

  public AppModel getAppModel() {
    return appModel;
  }

  public long getLastUsed() {
    return lastUsed;
  }

  public void setLastUsed(long lastUsed) {
    this.lastUsed = lastUsed;
  }

  public long getUsageTime() {
    return launcherTime;
  }

  public void setLauncherTime(long launcherTime) {
    this.launcherTime = launcherTime;
  }
}
