/*
 * Immutable pair of total and free amounts; getUsed derives their difference.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

public class StorageUsage {

    public final long total;
    public final long free;

    public StorageUsage(long total, long free) {
        this.total = total;
        this.free = free;
    }

    /**
     * For example, total 100 and free 30 give 70.
     */
    public long getUsed() {
        return total - free;
    }
}
