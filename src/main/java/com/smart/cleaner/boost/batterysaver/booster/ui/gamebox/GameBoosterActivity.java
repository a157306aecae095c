/*
 * Full-screen host for the game boost animation. start ignores an empty package name, launches
 * this activity with the name as an extra and, when called from an activity, applies a fade
 * transition. onCreate makes the status bar transparent on Lollipop and later and puts a
 * GameBoostActiveFragment for that name in the container. The activity also supplies the Dagger
 * injector its fragments use, and finish turns off the closing transition.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class GameBoosterActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private static final String PACKAGE_NAME_KEY = "KEY_PACKAGENAME";

    public static void start(Context context, String PackageName) {
        // The name must be non-null, because isEmpty is called on it; only an empty name is
        // filtered out.
        if (PackageName.isEmpty()) {
            return;
        }
        Intent starter = new Intent(context, GameBoosterActivity.class);
        starter.putExtra(PACKAGE_NAME_KEY, PackageName);
        context.startActivity(starter);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // replace runs on every create, including recreation, and commitAllowingStateLoss lets it
        // commit even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, GameBoostActiveFragment.newInstance(getIntent().getStringExtra(PACKAGE_NAME_KEY)))
                .commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the activity with no transition.
        overridePendingTransition(0, 0);
    }


}
