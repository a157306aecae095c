/*
 * Produces live per-app traffic figures and overall speeds for the network screen. refresh clears
 * state, loads app entries from the repository into items, and on completion sorts them and starts
 * a one-second poll. On N and later the poll reads per-uid Wi-Fi summaries from
 * NetworkStatsManager; before N it reads TrafficStats counters. Each tick turns the counters into
 * per-tick deltas against values stored per uid, may put a System row first using the latest
 * totals, and posts a copy of the list. Totals come from a separate TrafficSpeeds stream into
 * totalsLive, and reset and onCleared stop both streams.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.rx.SchedulerTransformers;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.scan.LauncherAppsLoader2;
import com.smart.cleaner.boost.batterysaver.booster.scan.TrafficSpeeds;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import android.net.TrafficStats;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NetworkStatsViewModel extends ViewModel {

    /**
     * The repository observer and both pollers lock this list while they change or copy it.
     */
    private final List<CacheItem> items = new ArrayList<>();

    /**
     * Holds the current one-second poll. Each start of loadSimpleStats or loadWithStats first
     * disposes the previous poll.
     */
    private Disposable refreshDisposable;
    private Disposable totalsDisposable;

    /**
     * The last counter value seen for each uid, used to turn cumulative counts into per-tick
     * deltas. A uid with no entry gets a delta of 0 on its first tick. reset clears both maps.
     */
    private Map<Integer, Long> lastTxByUid = new ArrayMap<>();
    private Map<Integer, Long> lastRxByUid = new ArrayMap<>();

    private MutableLiveData<List<CacheItem>> itemsLive = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, Long>> totalsLive = new MutableLiveData<>();

    private LauncherAppsLoader2 repository;
    private App app;

    @Inject
    NetworkStatsViewModel(App app, LauncherAppsLoader2 repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * reset runs first so that polls, totals and per-uid baselines from an earlier run do not mix
     * with the new one. observeTotals starts at once and does not wait for the scan to finish.
     */
    public void refresh() {
        reset();
        repository.execute(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                final CacheItem item = (CacheItem) o;
                addItem(item);
            }

            @Override
            protected void onStart() {
                super.onStart();
                synchronized (items) {
                    items.clear();
                }
            }

            public void addItem(CacheItem item) {
                synchronized (items) {
                    items.add(item);
                }
            }

            // Items are sorted by CacheItem's natural order. The poller is chosen by the running
            // platform version and is started while the list is locked.
            @Override
            public void onComplete() {
                synchronized (items) {
                    Collections.sort(items);
                    if (VersionUtils.isAtLeast(Build.VERSION_CODES.N)) {
                        loadWithStats();
                    } else {
                        loadSimpleStats();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, null);

        observeTotals();
    }

    private void loadSimpleStats() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        synchronized (items) {
            // The snapshot is taken once, so every tick works on the same list and the same
            // CacheItem objects. A System row added on one tick therefore stays in the list for
            // later ticks.
            final List<CacheItem> snapshot = new ArrayList<>(items);
            refreshDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(new Function<Long, List<CacheItem>>() {
                        @Override
                        public List<CacheItem> apply(Long aLong) throws Exception {
                            return snapshot;
                        }
                    })
                    .map(new Function<List<CacheItem>, List<CacheItem>>() {
                        @Override
                        public List<CacheItem> apply(List<CacheItem> cacheItems) throws Exception {
                            return addTrafficDeltas(cacheItems);
                        }
                    })
                    .map(new Function<List<CacheItem>, List<CacheItem>>() {
                        @Override
                        public List<CacheItem> apply(List<CacheItem> items) throws Exception {
                            // A copy is posted, so the next tick does not change the list that the UI reads.
                            return new ArrayList<>(addSystemEntry(items));
                        }
                    })
                    .compose(SchedulerTransformers.<List<CacheItem>>computationToMain())
                    .compose(MainThreadTransformer.getInstance())
                    .subscribe(new Consumer<List<CacheItem>>() {
                        @Override
                        public void accept(List<CacheItem> cacheItems) throws Exception {
                            postItems(cacheItems);
                        }
                    });
        }
    }

    /**
     * Both sizes are reset to 0, and are set only when usage access is granted. dataSize2 becomes
     * the growth of getUidRxBytes since the previous tick and cacheSize2 the growth of
     * getUidTxBytes. For example, a stored 5000 and a current 7000 give 2000.
     */
    private List<CacheItem> addTrafficDeltas(List<CacheItem> items) throws Exception {
        for (CacheItem item : items) {
            item.setDataSize2(0);
            item.setCacheSize2(0);

            if (PackageUtils.isUsageAccessGranted(app)) {
                int uid = item.getUid();
                long rx = TrafficStats.getUidRxBytes(uid);
                long tx = TrafficStats.getUidTxBytes(uid);

                Long lastTx = lastTxByUid.get(uid);
                Long lastRx = lastRxByUid.get(uid);
                if (lastTx == null) lastTx = rx;
                if (lastRx == null) lastRx = tx;

                item.setDataSize2(rx - lastTx);
                item.setCacheSize2(tx - lastRx);

                lastTxByUid.put(uid, rx);
                lastRxByUid.put(uid, tx);
            }
        }
        return items;
    }

    // When no app shows traffic in both directions, the overall speed is shown on a "System" row.
    private List<CacheItem> addSystemEntry(List<CacheItem> items) throws Exception {
        // needSystem stays true unless some item has both sizes above 0; an empty list also keeps
        // it true.
        boolean needSystem = true;
        for (CacheItem item : items) {
            if (item.getCacheSize2() > 0 && item.getDataSize2() > 0) {
                needSystem = false;
                break;
            }
        }

        // Reads the last totals set on the main thread. Until the first totals arrive, no row is
        // added.
        Pair<Long, Long> totals = totalsLive.getValue();
        if (needSystem && totals != null) {
            CacheItem systemItem = new CacheItem("", "System");
            // A new row is inserted only when index 0 is not already named System, so repeated
            // ticks reuse one row. With totals of (3000, 1200), the row gets cacheSize2 3000 and
            // dataSize2 1200.
            if (items.isEmpty() || !items.get(0).getName().equals("System")) {
                items.add(0, systemItem);
            }
            items.get(0).setCacheSize2(totals.first);
            items.get(0).setDataSize2(totals.second);
        }
        return items;
    }

    @SuppressLint({"CheckResult", "MissingPermission"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadWithStats() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        // An empty scan starts no poll, which also keeps the items.get(0) call further down from
        // running on an empty list.
        if (items.isEmpty()) {
            return;
        }

        synchronized (items) {
            final List<CacheItem> finalItems = new ArrayList<>(items);
            final NetworkStatsManager manager = (NetworkStatsManager) app.getSystemService(Context.NETWORK_STATS_SERVICE);
            refreshDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(new Function<Long, Map<Integer, Pair<Long, Long>>>() {
                        @Override
                        public Map<Integer, Pair<Long, Long>> apply(Long aLong) throws Exception {
                            return queryUidTraffic(manager, aLong);
                        }
                    })
                    .map(new Function<Map<Integer, Pair<Long, Long>>, List<CacheItem>>() {
                        @Override
                        public List<CacheItem> apply(Map<Integer, Pair<Long, Long>> map) throws Exception {
                            for (CacheItem item : finalItems) {
                                // An item whose uid has no entry keeps sizes of 0. Otherwise
                                // dataSize2 gets the growth of the pair's second value since the
                                // previous tick and cacheSize2 the growth of its first, with 0 on
                                // a uid's first tick.
                                Pair<Long, Long> traffic = map.get(item.getUid());
                                item.setCacheSize2(0);
                                item.setDataSize2(0);

                                if (traffic != null) {
                                    Long lastTx = lastTxByUid.get(item.getUid());
                                    Long lastRx = lastRxByUid.get(item.getUid());

                                    long tx = traffic.second;
                                    long rx = traffic.first;
                                    if (lastTx == null) lastTx = tx;
                                    if (lastRx == null) lastRx = rx;

                                    item.setDataSize2(tx - lastTx);
                                    item.setCacheSize2(rx - lastRx);

                                    lastTxByUid.put(item.getUid(), tx);
                                    lastRxByUid.put(item.getUid(), rx);
                                }
                            }
                            return finalItems;
                        }
                    })
                    .map(new Function<List<CacheItem>, List<CacheItem>>() {
                        @Override
                        public List<CacheItem> apply(List<CacheItem> items) throws Exception {
                            boolean needSystem = true;
                            for (CacheItem item : items) {
                                if (item.getCacheSize2() > 0 && item.getDataSize2() > 0) {
                                    needSystem = false;
                                    break;
                                }
                            }

                            // Applies the same System row rule as addSystemEntry, without its
                            // empty check; the early return above covers the empty case.
                            Pair<Long, Long> totals = totalsLive.getValue();
                            if (needSystem && totals != null) {
                                CacheItem systemItem = new CacheItem("", "System");
                                if (!items.get(0).getName().equals("System")) {
                                    items.add(0, systemItem);
                                }
                                items.get(0).setCacheSize2(totals.first);
                                items.get(0).setDataSize2(totals.second);
                            }
                            // A copy is posted, as in the pre-N chain.
                            return new ArrayList<>(items);
                        }
                    })
                    .compose(SchedulerTransformers.<List<CacheItem>>computationToMain())
                    .compose(MainThreadTransformer.getInstance())
                    .subscribe(new Consumer<List<CacheItem>>() {
                        @Override
                        public void accept(List<CacheItem> cacheItems) throws Exception {
                            postItems(cacheItems);
                        }
                    });
        }
    }

    // Sums Wi-Fi traffic per uid as (tx, rx) pairs.
    private Map<Integer, Pair<Long, Long>> queryUidTraffic(NetworkStatsManager manager, Long aLong) throws Exception {
        // Without usage access an empty map is returned, so every item shows 0 for that tick.
        if (!PackageUtils.isUsageAccessGranted(app)) {
            return Collections.emptyMap();
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        // Queries the Wi-Fi summary with a null subscriber id, from the time
        // DateUtils.startOfDay(0) returns up to now. One uid can appear in several buckets.
        NetworkStats stats = manager.querySummary(ConnectivityManager.TYPE_WIFI, null,
                DateUtils.startOfDay(0), System.currentTimeMillis());
        Map<Integer, Pair<Long, Long>> map = new ArrayMap<>();
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket);
            int uid = bucket.getUid();
            long rx = bucket.getRxBytes();
            long tx = bucket.getTxBytes();

            // The first bucket for a uid stores its pair, and later buckets add to it. For
            // example, buckets (100, 40) and (20, 5) give (120, 45).
            Pair<Long, Long> byteCounts = map.get(uid);
            if (byteCounts == null) {
                byteCounts = new Pair<>(tx, rx);
                map.put(uid, byteCounts);
            } else {
                byteCounts = new Pair<>(byteCounts.first + tx, byteCounts.second + rx);
                map.put(uid, byteCounts);
            }
        }
        stats.close();
        return map;
    }

    private void postItems(List<CacheItem> cacheItems) throws Exception {
        // LiveData.setValue must be called on the main thread, so this depends on the subscriber
        // running there.
        itemsLive.setValue(cacheItems);
    }

    /**
     * Stops the totals stream, the repository and the poll, and drops the per-uid baselines so the
     * next refresh starts every delta at 0. The item list and the last posted values are left
     * unchanged.
     */
    public void reset() {
        disposeTotals();

        if (repository != null) {
            repository.reset();
        }

        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        lastTxByUid.clear();
        lastRxByUid.clear();
    }

    LiveData<Pair<Long, Long>> getTotalsLive() {
        return totalsLive;
    }

    LiveData<List<CacheItem>> getItemsLive() {
        return itemsLive;
    }

    /**
     * Any earlier totals subscription is disposed first, so at most one runs at a time. Each pair
     * from TrafficSpeeds.rxTxBytesPerSecond is stored in totalsLive.
     */
    private void observeTotals() {
        disposeTotals();
        totalsDisposable = TrafficSpeeds.rxTxBytesPerSecond()
                .compose(SchedulerTransformers.<Pair<Long, Long>>computationToMain())
                .subscribe(new Consumer<Pair<Long, Long>>() {
                    @Override
                    public void accept(Pair<Long, Long> longLongPair) throws Exception {
                        postTotals(longLongPair);
                    }
                });
    }

    private void postTotals(Pair<Long, Long> longLongPair) throws Exception {
        totalsLive.setValue(longLongPair);
    }

    /**
     * The field is set to null after disposing, so later calls skip it until observeTotals sets it
     * again.
     */
    private void disposeTotals() {
        if (totalsDisposable != null && !totalsDisposable.isDisposed()) {
            totalsDisposable.dispose();
            totalsDisposable = null;
        }
    }

    /**
     * Stops the poll and the totals stream as reset does, but leaves the baselines in place.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        if (repository != null) {
            // Calls cancel rather than reset, as this is the view model's final callback.
            repository.cancel();
        }

        disposeTotals();
    }
}
