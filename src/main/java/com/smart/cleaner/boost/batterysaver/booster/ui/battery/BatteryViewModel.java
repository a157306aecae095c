/*
 * Keeps the battery screen's state in LiveData and drives it. startScan subscribes to the
 * AppInfoLoader. Each reported app gets its stored selection applied, the list is published, and
 * scanFinished is set after a delay. analyzeApps and launchOptimizer both filter selectedApps down
 * to the selected entries. The first stops those apps in the background and publishes them as
 * runningApps. The second sets the title and subtitle, then passes the package names to
 * BindServiceAndroid.startStopApp. Selection changes go into selectionMap through
 * rememberSelection, and they are written to AppPrefs only when persistSelectionMap is called.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SelectableItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppInfoLoader;
import com.smart.cleaner.boost.batterysaver.booster.service.BindServiceAndroid;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class BatteryViewModel extends AndroidViewModel {

    private MutableLiveData<Integer> scanProgress = new MutableLiveData<>();
    private MutableLiveData<List<SortableSizeModel>> appItems = new MutableLiveData<>();
    private MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    private MutableLiveData<Integer> batteryPercent = new MutableLiveData<>();
    private MutableLiveData<Integer> remainingMinutes = new MutableLiveData<>();
    private MutableLiveData<List<SortableSizeModel>> runningApps = new MutableLiveData<>();
    private AppInfoLoader repository;
    /**
     * Holds every app the current scan reported, selected or not. Callers filter it by isSelected
     * when they use it.
     */
    private List<SortableSizeModel> selectedApps = new ArrayList<>();
    /**
     * Maps package name to the last selection state. It is never null after the constructor has
     * run.
     */
    private Map<String, Boolean> selectionMap;

    private String title;
    private String subtitle;
    private long scanStartTime;

    @Inject
    BatteryViewModel(App application, AppInfoLoader repository) {
        super(application);
        this.repository = repository;
        // Loaded here so the scan callbacks can apply stored choices from the first list they
        // receive.
        loadSelectionMap();
    }

    private void loadSelectionMap() {
        this.selectionMap = AppPrefs.getOptimizedItemSelect();
        if (this.selectionMap == null)
            this.selectionMap = new HashMap<>();
    }

    void startScan() {
        repository.execute(new io.reactivex.observers.DisposableObserver<List<SortableSizeModel>>() {
                               @Override
                               protected void onStart() {
                                   // Records the start time for the two-second minimum. It also
                                   // empties selectedApps so a repeated scan does not add its
                                   // results to the previous ones.
                                   scanStartTime = System.currentTimeMillis();
                                   selectedApps.clear();
                               }

                               // An error finishes the scan the same way as completion.
                               @Override
                               public void onError(Throwable e) {
                                   onComplete();
                               }

                               @Override
                               public void onNext(List<SortableSizeModel> t) {
                                   if (t == null)
                                       return;
                                   for (SortableSizeModel item : t) {
                                       SortableSizeModel sizeModel =
                                               item;
                                       // Only packages with a stored entry have their selection
                                       // overwritten. Any other item keeps the state it came with.
                                       if (selectionMap != null && selectionMap.get(sizeModel.getPackageName()) != null)
                                           sizeModel.setSelected(selectionMap.get(sizeModel.getPackageName()));
                                   }
                                   // appItems holds only the latest list, while selectedApps
                                   // collects every list received.
                                   appItems.setValue(t);
                                   selectedApps.addAll(t);
                               }

                               @Override
                               public void onComplete() {
                                   // Keep the scan running for at least two seconds in total
                                   long delay = 2000 - (System.currentTimeMillis() - scanStartTime);
                                   // new Handler() uses the looper of the thread that runs
                                   // onComplete, and setValue must be called on the main thread,
                                   // so completion has to arrive there.
                                   new Handler().postDelayed(() -> finishScan(), Math.max(delay, 0));
                               }

                               private void finishScan() {
                                   scanFinished.setValue(true);
                               }
                           }
                , null);
    }

    boolean hasAppItems() {
        // True once any list has been published, even an empty one.
        return appItems.getValue() != null;
    }

    LiveData<Integer> getScanProgress() {
        return scanProgress;
    }

    LiveData<List<SortableSizeModel>> getAppItems() {
        return appItems;
    }

    LiveData<Boolean> getScanFinished() {
        return scanFinished;
    }

    void updatePercent(int percent) {
        batteryPercent.setValue(percent);
        // About one day (1440 minutes) of a full charge, scaled by the battery level
        int minutes = (int) ((1440 + new Random().nextInt(3) - 2) * (float) percent / 100);
        remainingMinutes.setValue(minutes);
    }

    LiveData<Integer> getBatteryPercent() {
        return batteryPercent;
    }

    LiveData<Integer> getRemainingMinutes() {
        return remainingMinutes;
    }

    LiveData<List<SortableSizeModel>> getRunningApps() {
        return runningApps;
    }

    void scheduleFinish(final long delay) {
        // Sets scanFinished on its own after the given delay, regardless of any scan. The same
        // looper rule as in onComplete applies.
        new Handler().postDelayed(() -> markScanFinished(), delay);
    }

    private void markScanFinished() {
        scanFinished.setValue(true);
    }

    @SuppressLint("CheckResult")
    void analyzeApps() {
        // The stop request goes first, but the stopping itself runs on a background thread, so it
        // may still be running when the results are shown.
        collectSelectedKeys();
        // With no scheduler involved, the filtered list is built and passed to showResults
        // synchronously.
        Observable.fromIterable(selectedApps)
                .filter(SelectableItem::isSelected)
                .toList()
                .subscribe(this::showResults, BatteryViewModel::ignoreStateError);
    }

    private void showResults(List list) throws Exception {
        setTitle(getApplication().getString(R.string.battery_result_title));
        // The subtitle is formatted with the number of selected apps.
        setSubtitle(getApplication().getString(R.string.running_apps_num_format, list.size()));
        runningApps.setValue(list);
    }

    String getSubtitle() {
        return subtitle;
    }

    void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onCleared() {
        // Asks the loader to cancel its work when the view model is discarded.
        repository.cancel();
    }

    @SuppressLint("CheckResult")
    private void collectSelectedKeys() {
        // Collects the package names of the selected apps synchronously, then hands them to
        // stopInBackground.
        Observable.fromIterable(selectedApps)
                .filter(SelectableItem::isSelected)
                .map(AppItem::getPackageName)
                .toList()
                .subscribe(this::stopInBackground, BatteryViewModel::ignoreError);
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    private void stopInBackground(final List packageNames) throws Exception {
        // PackageUtils.stopApps runs through ThreadUtils.runInBackground, not on the calling
        // thread.
        ThreadUtils.runInBackground(() -> stopSelectedApps(packageNames));
    }

    private void stopSelectedApps(List packageNames) {
        PackageUtils.stopApps(getApplication(), packageNames);
    }

    @SuppressLint("CheckResult")
    void launchOptimizer() {
        // doOnSuccess sets the title and subtitle before subscribe runs startBindService, which
        // reads them through getTitle and getSubtitle.
        Observable.fromIterable(selectedApps)
                .filter(SelectableItem::isSelected)
                .map(AppItem::getPackageName)
                .toList()
                .doOnSuccess(this::updateHeaders)
                .subscribe(this::startBindService);
    }

    private void updateHeaders(List list) throws Exception {
        setTitle(getApplication().getString(R.string.battery_result_title));
        setSubtitle(getApplication().getString(R.string.running_apps_num_format, list.size()));
    }

    private void startBindService(List apps) throws Exception {
        BindServiceAndroid.startStopApp(
                getApplication(),
                0,
                getTitle(),
                getSubtitle(),
                apps);
    }

    private static void ignoreStateError(Throwable e) throws Exception {
    }

    void rememberSelection(SortableSizeModel item) {
        // Overwrites any earlier entry for the same package with the item's current state.
        selectionMap.put(item.getPackageName(), item.isSelected());
    }

    void persistSelectionMap() {
        // Until this runs, selection changes live only in memory.
        AppPrefs.setOptimizedItemSelect(selectionMap);
    }
}
