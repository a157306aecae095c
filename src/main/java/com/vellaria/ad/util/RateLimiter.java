/*
 * Tracks, per key, the uptime of the last recorded fetch and answers whether the configured
 * timeout has elapsed since then. Callers check shouldFetch, call record after fetching, and call
 * reset to forget a key.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * Rate limiter that allows a fetch per key once the timeout has passed.
 * @param <KEY> type of the keys being limited
 */
public final class RateLimiter<KEY> implements Cloneable {


    private long timeout;
    private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();

    public RateLimiter(long timeout, TimeUnit timeUnit) {
        this.timeout = timeUnit.toMillis(timeout);
    }

    public synchronized boolean shouldFetch(KEY key) {
        if (key == null){
            return false;
        }
        Long lastFetched = timestamps.get(key);
        if (lastFetched == null) {
            return true;
        }
        long now = now();
        // The comparison is strictly greater: with a 5 s timeout (5000 ms) recorded at 1000,
        // shouldFetch is false at 6000 and true at 6001.
        return (now - lastFetched > timeout);
    }

    public synchronized void record(KEY key) {
        if (key == null){
            return;
        }
        timestamps.put(key, now());
    }

    private long now() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void reset(KEY key) {
        timestamps.remove(key);
    }

    public long getTimeout(){
        return timeout;
    }

    @Override
    public RateLimiter<KEY> clone(){
        // Copies only the timeout, so the copy starts with no recorded keys.
        return new RateLimiter<>(this.timeout, TimeUnit.MILLISECONDS);
    }

    public RateLimiter<KEY> merge(RateLimiter<KEY> another){
        this.timeout = another.timeout;
        return this;
    }
}
