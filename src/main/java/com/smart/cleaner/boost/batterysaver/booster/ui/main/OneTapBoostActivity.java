/*
 * Hosts OneTapBoostFragment in a full-screen window and provides Dagger's fragment injector, which
 * fills the fragment's @Inject fields. onCreate sets the window type and flags before
 * setContentView, then commits the fragment synchronously. finish suppresses the closing
 * transition.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class OneTapBoostActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Dagger fills this field by member injection; supportFragmentInjector returns it to fragments
     * that inject themselves.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        setContentView(R.layout.activity_one_tap_boost);
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,OneTapBoostFragment.newInstance())
                .commitNowAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();

        // Zero enter and exit animations make the screen vanish without a transition.
        overridePendingTransition(0,0);
    }

    private void setupWindow() {
        // Uses the same flags as InstallApkCleanTipActivity, with the standard activity window type.
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }
}
