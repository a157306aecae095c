/*
 * Holds the state of the CPU cooling flow shared by the activity and the scan fragment. loadItems
 * runs the running-process loader, applies saved selections to each batch, publishes the batch and
 * collects it in items. Completion or error raises the finished signal no sooner than 2 s after
 * the load started. Selections live in selectionMap, loaded from preferences at construction and
 * saved on request. finishScan deletes the packages of the selected collected items on a
 * background thread and raises the complete signal.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.cpu;

import android.annotation.SuppressLint;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SelectableItem;
import com.smart.cleaner.boost.batterysaver.booster.rx.NoOpObserver;
import com.smart.cleaner.boost.batterysaver.booster.scan.RunningProcessesLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CpuViewModel extends AndroidViewModel {

  private RunningProcessesLoader repository;
  private MutableLiveData<List<AppItem>> itemsLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
  private MutableLiveData<Float> temperatureLiveData = new MutableLiveData<>();
  private MutableLiveData<Void> completeLiveData = new MutableLiveData<>();
  /**
   * Holds every batch of the current load; cleared when each load starts and read by
   * deleteSelected.
   */
  private List<AppItem> items = new ArrayList<>();
  private String subtitle;
  private String title;
  private long startTime;
  /**
   * Package name mapped to its selected flag; never null after construction.
   */
  private Map<String, Boolean> selectionMap;

  @Inject
  CpuViewModel(App application, RunningProcessesLoader repository) {
    super(application);
    this.repository = repository;

    loadSelections();
  }

  private void loadSelections() {
    selectionMap = AppPrefs.getOptimizedItemSelect();
    if (selectionMap == null) {
      selectionMap = new HashMap<>();
    }
  }

  void loadItems() {
    repository.execute(new NoOpObserver<List<AppItem>>() {
      @Override protected void onStart() {
        startTime = System.currentTimeMillis();
        items.clear();
      }

      @Override public void onNext(List<AppItem> appItems) {
        publishItems(appItems);
      }

      @Override public void onComplete() {
        long diff = System.currentTimeMillis() - startTime;
        // Keeps the scanning phase at least 2 s long: a scan that took 500 ms waits 1500 ms more,
        // and one over 2 s waits 0. The Handler binds to the calling thread's Looper.
        new Handler()
            .postDelayed(this::notifyFinished, Math.max(2000L - diff, 0));
      }

      // An error finishes the scan the same way as completion.
      @Override public void onError(Throwable e) {
        onComplete();
      }

      private void notifyFinished() {
        finishedLiveData.setValue(true);
      }

      public void publishItems(List<AppItem> appItems) {
        if (appItems == null) {
          return;
        }
        if (selectionMap != null) {
          for (AppItem item : appItems) {
            // Only packages with a saved entry have their flag overwritten; the rest keep their
            // own.
            if (selectionMap != null && selectionMap.get(item.getPackageName()) != null) {
              item.setSelected(selectionMap.get(item.getPackageName()));
            }
          }
        }
        // setValue needs the main thread, so onNext must arrive there. Observers see only the
        // latest batch, while items keeps all of them.
        itemsLiveData.setValue(appItems);
        items.addAll(appItems);
      }
    }, null);
  }

  boolean hasItems() {
    return itemsLiveData.getValue() != null;
  }

  LiveData<List<AppItem>> getItemsLiveData() {
    return itemsLiveData;
  }

  LiveData<Boolean> getFinishedLiveData() {
    return finishedLiveData;
  }

  LiveData<Float> getTemperatureLiveData() {
    return temperatureLiveData;
  }

  void finishScan() {
    deleteSelected();

    // The Void signal carries null; observers react to the call, not to the value.
    completeLiveData.setValue(null);
  }

  LiveData<Void> getCompleteLiveData() {
    return completeLiveData;
  }

  void setTemperature(float temperature) {
    temperatureLiveData.setValue(temperature);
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

  private void markFinished() {
    finishedLiveData.setValue(true);
  }

  void scheduleFinish(long duration) {
    // Posted on a Handler for the calling thread, which needs a Looper.
    new Handler().postDelayed(this::markFinished, duration);
  }

  @SuppressLint("CheckResult") private void deleteSelected() {
    // Runs synchronously: e.g. three items with two selected give one list of those two package
    // names, and an empty list when none is selected.
    Observable.fromIterable(items)
        .filter(SelectableItem::isSelected)
        .map(AppItem::getPackageName)
        .toList()
        .subscribe(this::deleteInBackground, CpuViewModel::ignoreError);
  }

  private static void ignoreError(Throwable throwable) throws Exception {
    // ignored
  }

  private void deleteInBackground(List packageNames) throws Exception {
    // The package deletion runs off the calling thread.
    ThreadUtils.runInBackground(() -> deleteItems(packageNames));
  }

  private void deleteItems(List packageNames) {
    PackageUtils.deletePackages(getApplication(), packageNames);
  }

  void setItemSelected(AppItem item) {
    // Overwrites any earlier flag for the same package.
    selectionMap.put(item.getPackageName(), item.isSelected());
  }

  void saveSelections() {
    // Persists the whole map, including packages missing from the current list.
    AppPrefs.setOptimizedItemSelect(selectionMap);
  }
}
