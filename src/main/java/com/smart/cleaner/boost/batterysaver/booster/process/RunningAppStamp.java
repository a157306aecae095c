/*
 * Adds a timestamp to a copied RunningAppEntity. It shares the source's process lists and still
 * compares by package name only, so the timestamp never affects equality; it stays zero until set.
 */
package com.smart.cleaner.boost.batterysaver.booster.process;

public class RunningAppStamp extends RunningAppEntity {

    private long timestamp;

    public RunningAppStamp(RunningAppEntity data) {
        super(data);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
