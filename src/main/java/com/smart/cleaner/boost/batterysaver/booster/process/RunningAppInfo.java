/*
 * Describes one running app for display: package, label, memory, cache and data sizes, process
 * name and optional ApplicationInfo. Unlike RunningAppEntity, two instances are equal only when
 * both package name and label match, so one package with two labels gives two distinct entries.
 */
package com.smart.cleaner.boost.batterysaver.booster.process;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

public class RunningAppInfo implements PackageIdentifiable {

    private String packageName;
    private String appLabel;
    private long memorySize;
    @Nullable
    private ApplicationInfo applicationInfo;

    private long cacheSize;
    private long dataSize;

    private String processName;

    /**
     * Both arguments must be non-null, because equals and hashCode dereference them.
     */
    public RunningAppInfo(String packageName, String appLabel) {
        this.packageName = packageName;
        this.appLabel = appLabel;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    /**
     * With no ApplicationInfo the app counts as non-system.
     */
    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        return (this.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? true : false;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RunningAppInfo)) {
            return false;
        }

        RunningAppInfo info = (RunningAppInfo) obj;
        if (!packageName.equals(info.packageName)) {
            return false;
        }

        if (!appLabel.equals(info.appLabel)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects always get equal
        // hashes.
        return packageName.hashCode() * 31 + appLabel.hashCode();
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

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
