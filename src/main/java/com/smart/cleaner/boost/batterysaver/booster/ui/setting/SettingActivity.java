/*
 * Hosts the settings screen: start launches it, and onCreate sets the layout, installs the toolbar
 * as the action bar with an up arrow, and puts a new SettingFragment into the container.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;

public class SettingActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // If the action bar cannot be set, or getSupportActionBar returns null, the exception is
        // logged and the fragment is still added below.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every onCreate, so after recreation a new fragment replaces the restored one;
        // commitAllowingStateLoss commits even if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                SettingFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
