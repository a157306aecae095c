/*
 * Hosts the notification app list. start launches it from a given context, and onCreate sets a
 * container layout and puts a new NotificationAppsFragment into it. Fragments attached here get
 * injected through the dispatching injector that supportFragmentInjector returns.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class NotificationAppsActivity
    extends
    BaseActivity
    implements
    HasSupportFragmentInjector
{

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingInjector;

    public static void start( Context context )
    {
        Intent starter = new Intent( context, NotificationAppsActivity.class );
        context.startActivity( starter );
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        // Runs on every create, including after a restore, and the replace below swaps out any
        // fragment the manager has already restored.
        showFragment( NotificationAppsFragment.newInstance() );
    }

    private void showFragment( Fragment fragment )
    {
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // but then the change is not kept if that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace( R.id.container, fragment ).commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return dispatchingInjector;
    }
}
