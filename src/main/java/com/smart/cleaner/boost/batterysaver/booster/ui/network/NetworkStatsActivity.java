/*
 * Hosts the network statistics screen: onCreate sets the data-bound layout and toolbar, then
 * places a new NetworkStatsFragment in the container. supportFragmentInjector returns the injected
 * fragment injector so that hosted fragments can be injected. Two static starters open the
 * activity, one of them in a fresh task.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.NeedBackHomeActivity;
import com.smart.cleaner.boost.batterysaver.databinding.NetworkStatsBinding;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class NetworkStatsActivity extends NeedBackHomeActivity
        implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private NetworkStatsBinding binding;

    /**
     * Launch errors are caught and printed, so a failed start does not throw to the caller.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, NetworkStatsActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK clears the target task and starts this activity as its root, and
     * NEW_TASK also lets a non-activity context start it. The extra is set to true for whatever
     * code reads that key.
     */
    public static void startClearTop(Context context) {
        try {
            Intent intent = new Intent(context, NetworkStatsActivity.class);
            intent.putExtra("KEY_NEED_BACK_ACTIVITY", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_stats);
        setupToolbar(binding.toolBar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The replace runs on every onCreate, recreation included, so a new fragment takes the
        // container's place. Allowing state loss keeps the commit from throwing once state has
        // been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.container, NetworkStatsFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
