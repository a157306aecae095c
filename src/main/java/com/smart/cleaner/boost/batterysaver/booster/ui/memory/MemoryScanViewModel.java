/*
 * Holds the scan results, the user's app selection and the result texts for the memory boost
 * screens, and is shared by the activity and the scan fragment. startScan runs the injected
 * loader, applies saved selections to each published list and signals completion no sooner than
 * two seconds after the scan began. The published list is kept as selectedItems, so cleanSelected
 * and boostSelectedApps read the items' current selection flags. cleanSelected kills the chosen
 * packages in the background and fires finished, while boostSelectedApps hands them to the boost
 * service. Selections live in a map loaded from preferences at construction and written back by
 * persistSelections.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.scan.RunningAppLoader;
import com.smart.cleaner.boost.batterysaver.booster.service.BindServiceAndroid;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemoryScanViewModel extends AndroidViewModel {

    private RunningAppLoader scanner;
    private MutableLiveData<Integer> progressData = new MutableLiveData<>();
    private MutableLiveData<List<AppItem>> itemsData = new MutableLiveData<>();
    private MutableLiveData<Boolean> completedData = new MutableLiveData<>();
    private MutableLiveData<Void> finishedData = new MutableLiveData<>();

    /**
     * Same list object as the last one published to itemsData; reset to empty at each scan start.
     */
    private List<AppItem> selectedItems = new ArrayList<>();

    private String description, title;
    /**
     * Package name mapped to its selected flag, loaded from preferences; never null after
     * construction.
     */
    private Map<String, Boolean> selectionMap;
    private long lastScanTime;

    @Inject
    MemoryScanViewModel(App application, RunningAppLoader scanner) {
        super(application);
        this.scanner = scanner;
        loadSavedSelection();
    }

    private void loadSavedSelection() {
        selectionMap = AppPrefs.getOptimizedItemSelect();
        if (selectionMap == null) {
            selectionMap = new HashMap<>();
        }
    }


    void startScan() {
        scanner.execute(new DisposableObserver<List<AppItem>>() {
            @Override
            protected void onStart() {
                // Records the start time used by onComplete's minimum delay and drops selections
                // from a previous scan.
                lastScanTime = System.currentTimeMillis();
                selectedItems.clear();
            }

            @Override
            public void onNext(List<AppItem> value) {
                publishResult(value);

            }

            @Override
            public void onError(Throwable e) {
                // Errors are treated as a normal end, so observers of completed are still notified
                // when the scan fails.
                onComplete();

            }

            @Override
            public void onComplete() {
                // Report completion no sooner than two seconds after the scan started
                long delay = Math.max(2000-(System.currentTimeMillis()-lastScanTime),0);
                // A scan taking 500 ms waits a further 1500 ms, while one taking 2600 ms posts at
                // once because max(-600, 0) is 0.
                new Handler().postDelayed(()->notifyCompleted(),delay);
            }

            private void notifyCompleted(){
                completedData.setValue(true);
            }

            public void publishResult(List<AppItem> items) {
                if (items == null) {
                    return;
                }
                for (AppItem item : items) {
                    // Only packages with a stored entry are changed; others keep the selection the
                    // loader gave them.
                    if (selectionMap != null && selectionMap.get(item.getPackageName()) != null) {
                        item.setSelected(selectionMap.get(item.getPackageName()));
                    }
                }
                itemsData.setValue(items);
                selectedItems = items;
            }
        }, null);
    }


    boolean hasItems(){
        // True once any list was published, even an empty one; false when no scan ran, as on the
        // scheduleCompletion path.
        return itemsData.getValue()!=null;
    }

    LiveData<Integer> progress() {
        return progressData;
    }

    LiveData<List<AppItem>> items() {
        return itemsData;
    }

    LiveData<Boolean> completed() {
        return completedData;
    }

    void cleanSelected() {
        collectSelectedPaths();
        // finished fires right away; the process kill runs on a background thread and is not
        // awaited.
        finishedData.setValue(null);
    }

    LiveData<Void> finished() {
        return finishedData;
    }

    void scheduleCompletion(long delay){
        // Fires completed after the delay without any scan, for callers that skip scanning.
        new Handler().postDelayed(()->markCompleted(),delay);
    }

    private void markCompleted(){
        completedData.setValue(true);
    }


    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    @SuppressLint("CheckResult")
    private void collectSelectedPaths(){
        // Keeps only selected items and maps them to package names; errors go to ignoreError and
        // are dropped.
        Observable.fromIterable(selectedItems)
                .filter(item->item.isSelected())
                .map(item->item.getPackageName())
                .toList()
                .subscribe(this::runClean,(e)->ignoreError(e));
    }



    private void runClean(List<String> keys) throws Exception {
        ThreadUtils.runInBackground(()->clearProcesses(keys));
    }

    private void clearProcesses(List<String> keys){
        PackageUtils.killProcesses(getApplication(),keys);
    }

    @SuppressLint("CheckResult")
    void boostSelectedApps(){
           Observable.fromIterable(selectedItems)
                .filter(item->item.isSelected())
                .map(item->item.getPackageName())
                .toList()
                .subscribe(this::startBoostService);
    }

    private void startBoostService(List<String> pkgs) throws Exception {
        // Passes the current description and title, so they must be set before boostSelectedApps
        // is called, as the fragment does.
        BindServiceAndroid.startStopApp(getApplication(),2,getDescription(),getTitle(),pkgs);
    }

    @Override
    protected void onCleared() {
        // Stops the loader when the owning activity is finished for good.
        scanner.cancel();
    }

    private static void ignoreError(Throwable e) throws Exception {}

    void saveSelection(AppItem app) {
        selectionMap.put(app.getPackageName(), app.isSelected());

    }

    void persistSelections() {
        AppPrefs.setOptimizedItemSelect(selectionMap);
    }

    void notifyBoostNotification() {
        // Acts only while the toggle is off and not closed, so repeated boosts do not repeat it.
        // It turns the toggle on, posts a Signal with code 3 and starts the notification service.
        if(!AppSettings.isNotificationToggleOn(getApplication())&&!AppSettings.isNotificationClosed(getApplication())){
            AppSettings.setNotificationToggle(getApplication(),true);
            EventBus.getInstance().post(Signal.create(3));
            NotificationService.startNotifications(getApplication());
        }

    }

}
