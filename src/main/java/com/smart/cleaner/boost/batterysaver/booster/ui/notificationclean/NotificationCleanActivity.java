/*
 * Entry screen for notification cleaning. On a fresh create, onCreate adds
 * NotificationCleanMainFragment to the container. If the clean switch is off or access is missing,
 * it also adds NotificationCleanActiveFragment on top. The three static starters differ in what
 * they put on the intent: nothing, a guide flag, or a back-home flag with new-task and clear-task
 * flags. Each create also logs where the screen was opened from and stores the current time as the
 * last notification-clean time.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class NotificationCleanActivity
    extends
    NeedBackHomeActivity
    implements
    HasSupportFragmentInjector
{

    /**
     * Read as a boolean defaulting to false and passed to NotificationCleanMainFragment; none of
     * the starters here set it.
     */
    public static final String KEY_CLEAR_IMMEDIATELY = "KEY_INTENT_CLEAR_IMMEDIATELY";

    @Inject
    AppSettings guideManager;

    public static void start( Context context )
    {
        Intent starter = new Intent( context, NotificationCleanActivity.class );
        context.startActivity( starter );
    }

    public static void startWithGuide( Context context, boolean isGuide )
    {
        Intent starter = new Intent( context, NotificationCleanActivity.class );
        // Same string as NotificationCleanActiveFragment.GUIDE_KEY; onCreate reads it back to
        // choose guide mode.
        starter.putExtra( "KEY_IS_GUIDE", isGuide );
        context.startActivity( starter );
    }

    public static void startFromNotification( Context context )
    {
        Intent starter = new Intent( context, NotificationCleanActivity.class );
        starter.putExtra( "KEY_NEED_BACK_ACTIVITY", true );
        // NEW_TASK lets a non-activity context such as the application start this, and CLEAR_TASK
        // drops whatever the task held before.
        starter.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        context.startActivity( starter );
    }

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return dispatchingInjector;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_container );
        // After a re-creation the fragment manager restores both fragments itself, so adding them
        // again would stack copies.
        if ( savedInstanceState == null )
        {
            showFragment( NotificationCleanMainFragment.newInstance( getIntent().getBooleanExtra( KEY_CLEAR_IMMEDIATELY,
                                                                                                 false ) ) );
        }
        LogHelper.setTagPrefix( "通知栏清理界面展示" );
        // The source logged is chosen by isBackHomeRequired.
        LogHelper.logDebug( "通知栏清理", "展示来源", isBackHomeRequired() ? "通知栏" : "首页" );
        // Without the switch on and the access granted, the activation screen goes on top
        if ( savedInstanceState == null && ( !guideManager.isCleanSwitchOn() || !UsageAccessUtil.isAccessGranted( this ) ) )
        {
            if ( getIntent().getBooleanExtra( "KEY_IS_GUIDE", false ) )
            {
                showFragment( NotificationCleanActiveFragment.newInstance( true ) );
            }
            else
            {
                showFragment( NotificationCleanActiveFragment.newInstance() );
            }
        }
        // Written on every create, re-creation included.
        AppPrefs.setRecordLastTimeNotificationClean( System.currentTimeMillis() );
    }

    private void showFragment( Fragment fragment )
    {
        // Uses add, not replace, so the activation fragment sits above the main one, and removing
        // it shows the main fragment again.
        getSupportFragmentManager().beginTransaction().add( R.id.container, fragment ).commitAllowingStateLoss();
    }
}
