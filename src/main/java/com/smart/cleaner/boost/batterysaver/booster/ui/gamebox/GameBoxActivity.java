/*
 * Entry screen of the game box. start launches it with a plain intent. onCreate sets the container
 * layout and a log tag prefix, shows the tutorial dialog until AppPrefs reports it was shown, and
 * adds GameBoxMainFragment only on a fresh start. The activity also hands its Dagger fragment
 * injector to fragments that ask for one.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class GameBoxActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        Intent intent = new Intent(context, GameBoxActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        LogHelper.setTagPrefix("游戏加速界面展示");
        // The preference is checked on every create, including recreation.
        if(!AppPrefs.isOnetapGameDialogShown()){
            GameBoxTutorialDialog.show(getSupportFragmentManager());
        }
        // On recreation the fragment manager restores GameBoxMainFragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GameBoxMainFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
