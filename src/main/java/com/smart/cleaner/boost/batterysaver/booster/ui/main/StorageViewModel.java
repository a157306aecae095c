/*
 * Holds the latest junk, boost and temperature values, plus a scan-finished flag, as LiveData for
 * the main screen. On construction it subscribes to IntHolder events from the event bus on the
 * main thread, and a value of 0 sets scanFinished to true. The subscription is disposed in
 * onCleared. The setters use setValue, so callers must already be on the main thread, as the
 * fragment's timer ticks are.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.booster.model.StorageUsage;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.IntHolder;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StorageViewModel extends ViewModel {

    private MutableLiveData<StorageUsage> junkUsage = new MutableLiveData<>();
    private MutableLiveData<StorageUsage> boostUsage = new MutableLiveData<>();

    private MutableLiveData<Float> temperature = new MutableLiveData<>();

    private MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();

    private Disposable subscription;

    @Inject
    StorageViewModel(){
        subscription = EventBus.getDefault().toObservable(IntHolder.class)
                .compose(MainThreadTransformer.getInstance())
                .subscribe(this::onScanEvent);
    }


    /**
     * Only 0 is acted on and other values are ignored; nothing here ever sets the flag back to
     * false.
     */
    private void onScanEvent(IntHolder holder) throws Exception{
        if(holder.value == 0){
            scanFinished.setValue(true);
        }
    }


    void setJunkUsage(StorageUsage usage){
        junkUsage.setValue(usage);
    }

    LiveData<StorageUsage> getJunkUsage(){
        return junkUsage;
    }

    void setBoostUsage(StorageUsage usage){
        boostUsage.setValue(usage);
    }

    LiveData<StorageUsage> getBoostUsage(){
        return boostUsage;
    }

    void setTemperature(Float temperature){
        this.temperature.setValue(temperature);
    }

    LiveData<Float> getTemperature(){
        return temperature;
    }

    LiveData<Boolean> getScanFinished(){
        return scanFinished;
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops bus events from reaching a view model that is no longer in use.
        if(subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }
    }
}
