/*
 * Holds one app for a selectable list: integer ids, string paths, a sort order, a last-used value
 * and its own application info. Both list getters return the stored list itself rather than a
 * copy, so a caller that changes a returned list changes the item.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AppItem extends SelectableItem {

    /**
     * Empty by default, so both list getters give a non-null list unless a setter stores null.
     */
    private List<Integer> uids = new ArrayList<>();
    private List<String> paths = new ArrayList<>();
    @Nullable private ApplicationInfo applicationInfo2;
    private int sortOrder;
    private long lastUsed;

    public AppItem(String packageName, String name) {
        super(packageName, name);
    }

    /**
     * Reads only this class's field, which setApplicationInfo writes, so whatever the inherited
     * accessor held is not consulted here.
     */
    @Nullable @Override public ApplicationInfo getApplicationInfo() {
        return applicationInfo2;
    }

    @Override public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo2) {
        this.applicationInfo2 = applicationInfo2;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override public String getPackageName() {
        return packageName;
    }

    @Override public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<Integer> getUids() {
        return uids;
    }

    public void setUids(List<Integer> uids) {
        this.uids = uids;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public long getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(long lastUsed) {
        this.lastUsed = lastUsed;
    }
}
