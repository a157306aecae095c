/*
 * Base activity whose back button can be set, through a boolean Intent extra, to go to the home
 * screen instead of the previous one. onCreate reads the flag once. onBackPressed first lets a
 * visible BackHandler fragment consume the press, then either starts HomeActivity and finishes or
 * uses normal back handling.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;

import java.util.List;

public abstract class NeedBackHomeActivity extends BaseActivity {
    public static final String EXTRA_NEED_BACK_ACTIVITY = "KEY_NEED_BACK_ACTIVITY";

    private boolean needBackHome = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // False when the extra is absent.
        needBackHome = getIntent().getBooleanExtra(EXTRA_NEED_BACK_ACTIVITY, false);
    }

    public boolean isNeedBackHome() {
        return needBackHome;
    }

    public boolean isBackHomeRequired() {
        // Returns the same flag as isNeedBackHome.
        return needBackHome;
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Fragments are asked in FragmentManager list order, and the first visible one
                // whose handleBack returns true stops all further handling.
                if (fragment.isVisible() && fragment instanceof BackHandler
                        && ((BackHandler)fragment).handleBack()) {
                    return;
                }
            }
        }

        if (isNeedBackHome()) {
            HomeActivity.startWithoutSplash(this);
            finish();
        }
        else {
            super.onBackPressed();
        }
    }
}
