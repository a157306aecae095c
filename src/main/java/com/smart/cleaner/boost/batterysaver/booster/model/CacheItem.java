/*
 * An app model that also records two sizes and orders items by name. fromBase copies the package
 * name, name and application info from a plain model, and the two sizes start at zero until set.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.support.annotation.NonNull;

public class CacheItem extends AppModel implements Comparable {
    private long cacheSize2, dataSize2;


    /**
     * Throws ClassCastException if given anything but a CacheItem.
     */
    @Override
    public int compareTo(@NonNull Object obj) {
        return compareByName((CacheItem) obj);
    }


    public static CacheItem fromBase(AppModel base) {
        CacheItem subclass = new CacheItem(base.packageName, base.name);
        subclass.setApplicationInfo(base.getApplicationInfo());
        return subclass;
    }

    public CacheItem(String packageName, String name) {
        super(packageName, name);
    }

    public long getCacheSize2() {
        return cacheSize2;
    }

    public void setCacheSize2(long cacheSize2) {
        this.cacheSize2 = cacheSize2;
    }

    public long getDataSize2() {
        return dataSize2;
    }

    public void setDataSize2(long dataSize2) {
        this.dataSize2 = dataSize2;
    }

    // 0 when no application info is attached.
    public int getUid() {
        return appInfo != null ? appInfo.uid : 0;
    }

    /**
     * Returns 0 when either name is null, so such items tie with every other item when sorting.
     */
    public int compareByName(@NonNull CacheItem other) {
        if (getName() != null && other.getName() != null) {
            return getName().compareTo(other.getName());
        }
        return 0;
    }
}
