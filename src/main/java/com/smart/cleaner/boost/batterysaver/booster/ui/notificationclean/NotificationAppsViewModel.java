/*
 * Backs the notification app list screen. loadApps runs InstalledAppsLoader with an observer that
 * puts each emitted list into the apps LiveData. Switch state and selections are read and written
 * only through AppSettings, so this class holds no copy of them.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.scan.InstalledAppsLoader;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * Exposes the notification app list and the clean switch kept in AppSettings. Selecting or
 * deselecting an app adds or removes its package name.
 */
public class NotificationAppsViewModel
    extends
    AndroidViewModel
{

    private AppSettings switchManager;
    private InstalledAppsLoader repository;

    private MutableLiveData<List<AppModel>> apps = new MutableLiveData<>();

    @Inject
    public NotificationAppsViewModel( App application, InstalledAppsLoader repository, AppSettings switchManager )
    {
        super( application );
        this.repository = repository;
        this.switchManager = switchManager;
    }


    public void loadApps()
    {
        // The second argument to execute is null. Completion and errors are ignored, so a failed
        // load leaves apps unchanged and observers get nothing new.
        repository.execute( new DisposableObserver<List<AppModel>>()
        {
            @Override
            public void onNext( List<AppModel> seqs )
            {
                postApps( seqs );
            }

            @Override
            public void onComplete()
            {

            }

            public void postApps( List<AppModel> seqs )
            {
                // setValue throws unless called on the main thread, so the loader must deliver
                // onNext there.
                apps.setValue( seqs );
            }

            @Override
            public void onError( Throwable e )
            {

            }
        }, null );
    }

    public LiveData<List<AppModel>> getApps()
    {
        return apps;
    }

    public void refreshStatus()
    {
        // This toggles rather than sets, so two quick taps bring the switch back to where it
        // started.
        this.switchManager.toggleCleanSwitch();
    }

    public LiveData<Boolean> getAllSwitchState()
    {
        // The state lives in AppSettings, so any other writer of the switch also reaches observers
        // here.
        return switchManager.state.getCleanSwitchLiveData();
    }


    public void selectApp( AppModel appItem )
    {
        switchManager.addCleanApp( appItem.getPackageName() );
    }

    public void deselectApp( AppModel appItem )
    {
        switchManager.removeCleanApp( appItem.getPackageName() );
    }

}
