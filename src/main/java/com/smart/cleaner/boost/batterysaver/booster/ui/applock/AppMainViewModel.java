/*
 * Loads the app list through AppListLoader and exposes it sorted into a locked section and an A–Z
 * section. The loader's onNext feeds appsLiveData, and anything read through getAppsLiveData
 * passes each new list through sortApps.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;
import com.smart.cleaner.boost.batterysaver.booster.scan.AppListLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppMainViewModel extends AndroidViewModel {
    private AppListLoader repository;

    private MutableLiveData<List<ListItemModel>> appsLiveData = new MutableLiveData<>();

    @Inject
    public AppMainViewModel(@NonNull App application, AppListLoader repository) {
        super(application);
        this.repository = repository;
    }

    public void loadApps() {
        // The loaded list arrives in onNext. The other two callbacks are empty, so an error leaves
        // appsLiveData unchanged.
        repository.execute(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                // The loader must emit a List of ListItemModel on the main thread, because setApps
                // uses setValue, which throws on other threads.
                setApps((List<ListItemModel>) o);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    private void setApps(List<ListItemModel> value) {
        appsLiveData.setValue(value);
    }

    public LiveData<List<ListItemModel>> getAppsLiveData() {
        // Each call returns a new mapped LiveData, and sortApps runs again for every list set
        // while that LiveData is observed.
        return Transformations.map(appsLiveData, input -> sortApps(input));
    }

    /**
     * Splits the input by AppPrefs selection, using subtitle as the package key, and rewrites each
     * model's checked flag to match. Each non-empty group gets a header item and is sorted by
     * ListItemModel's natural order. Example: with A selected and B and C not, the result is the
     * Locked header, A, the A–Z header, then B and C in sorted order. An empty input gives an
     * empty list with no headers.
     */
    private List sortApps(List input) {
        List result = new ArrayList();
        List selected = new ArrayList();
        List others = new ArrayList();

        for(ListItemModel m : (List<ListItemModel>)input) {
            if (AppPrefs.isPackageSelected(m.subtitle)) {
                m.checked = true;
                selected.add(m);
            } else {
                m.checked = false;
                others.add(m);
            }
        }

        if (selected.size() > 0) {
            result.add(new ListItemModel(getApplication().getString(R.string.section_title_Locked)));
            Collections.sort(selected);
            result.addAll(selected);
        }

        if (others.size() > 0) {
            result.add(new ListItemModel(getApplication().getString(R.string.section_title_az)));
            Collections.sort(others);
            result.addAll(others);
        }
        return result;
    }
}
