/*
 * Loads launcher apps through LauncherAppsLoader and publishes each emitted list on appsLiveData,
 * which getApps returns as the same instance on every call. The loader's cancel is called in
 * onCleared.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;
import com.smart.cleaner.boost.batterysaver.booster.scan.LauncherAppsLoader;

import java.util.List;

import javax.inject.Inject;

public class GuideViewModel extends AndroidViewModel {
    private LauncherAppsLoader repository;

    /**
     * Stays empty until the first onNext, and GuideFragment keeps its loading view visible until
     * then.
     */
    private MutableLiveData<List<ListItemModel>> appsLiveData = new MutableLiveData<>();

    @Inject
    public GuideViewModel(@NonNull App application, LauncherAppsLoader repository) {
        super(application);
        this.repository = repository;
    }

    public LiveData<List<ListItemModel>> getApps() {
        return appsLiveData;
    }

    public void loadApps() {
        // Results arrive in onNext only. With empty error handling, a failed load never emits, and
        // the guide's loading view stays visible.
        repository.execute(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                // setApps uses setValue, which works only on the main thread, so the loader must
                // deliver onNext there.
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

    @Override
    protected void onCleared() {
        super.onCleared();

        // Calls the loader's cancel when this ViewModel is cleared, which happens once its owning
        // fragment is finished for good.
        repository.cancel();
    }
}
