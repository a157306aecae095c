/*
 * Turns the device-wide TrafficStats byte counters into per-second deltas, ticking every second
 * through Observable.interval. Each reader keeps its last reading in its own field, so all
 * subscribers of one returned Observable share that state. The first tick only sets the baseline
 * and emits 0.
 */
package com.smart.cleaner.boost.batterysaver.booster.scan;

import android.net.TrafficStats;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TrafficSpeeds {

  private static io.reactivex.Observable<Long> sampleSpeed(final Callable<Long> sampler) {
    io.reactivex.functions.Function<Long, Long> reader = new io.reactivex.functions.Function<Long, Long>() {
      private long lastBytes = 0;

      @Override
      public Long apply(Long aLong) throws Exception {
        long now;
        try {
          now = sampler.call();
        } catch (Exception e) {
          e.printStackTrace();
          now = 0L;
        }
        // A previous value of zero means there is no reading yet; e.g. readings of 1000, 1500 and
        // 1700 emit 0, 500 and 200.
        if (lastBytes == 0L) {
          // initialize it.
          lastBytes = now;
        }
        long delta = now - lastBytes;
        lastBytes = now;
        return delta;
      }
    };

    return io.reactivex.Observable.interval(1000, TimeUnit.MILLISECONDS)
        .map(reader);
  }

  public static io.reactivex.Observable<Long> rxBytesPerSecond() {
    return sampleSpeed(TrafficStats::getTotalRxBytes);
  }

  public static io.reactivex.Observable<Long> txBytesPerSecond() {
    return sampleSpeed(TrafficStats::getTotalTxBytes);
  }

  public static io.reactivex.Observable<Pair<Long, Long>> rxTxBytesPerSecond() {
    io.reactivex.functions.Function<Long, Pair<Long, Long>> reader = new io.reactivex.functions.Function<Long, Pair<Long, Long>>() {
      private long lastTxBytes = 0;
      private long lastRxBytes = 0;

      @Override
      public Pair<Long, Long> apply(Long aLong) throws Exception {

        long rxBytes = TrafficStats.getTotalRxBytes();
        long txBytes = TrafficStats.getTotalTxBytes();

        // Each counter sets its own baseline, so the first pair is (0, 0).
        if (lastRxBytes == 0) {
          lastRxBytes = rxBytes;
        }
        if (lastTxBytes == 0) {
          lastTxBytes = txBytes;
        }

        long rxDelta = rxBytes - lastRxBytes;
        long txDelta = txBytes - lastTxBytes;

        lastTxBytes = txBytes;
        lastRxBytes = rxBytes;

        // The pair holds transmit first and receive second.
        return new Pair<>(txDelta, rxDelta);
      }
    };

    return io.reactivex.Observable.interval(1000, TimeUnit.MILLISECONDS)
        .map(reader);
  }
}
