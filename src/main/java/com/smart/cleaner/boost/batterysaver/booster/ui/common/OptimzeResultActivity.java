/*
 * Hosts the optimization-finished screen. start packs the action label, title and description into
 * intent extras and launches this activity with a fade. onCreate reads the extras back and places
 * an OptimizeFinishFragment, built from them, into the container.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * @Description: 承载优化完成页面的 Activity
 */

public class OptimzeResultActivity extends BaseActivity {

    private final static String EXTRA_TITLE = "KEY_TITLE";
    private final static String EXTRA_ACTION_TITLE = "KEY_ACTION_TITLE";
    private final static String EXTRA_DESC = "KEY_DESC";


    public static void start(Context context, String action, String title, String description) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, description);
        intent.putExtra(EXTRA_ACTION_TITLE, action);
        context.startActivity(intent);
        // The fade transition can only be overridden when the caller is an Activity; other
        // contexts get the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Intent intent = getIntent();
        // Without an intent the container stays empty.
        if (intent != null) {
            String action = intent.getStringExtra(EXTRA_ACTION_TITLE);
            String title = intent.getStringExtra(EXTRA_TITLE);
            String description = intent.getStringExtra(EXTRA_DESC);

            // Runs on every onCreate, including recreation, and replace swaps out any fragment
            // already in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            OptimizeFinishFragment.newInstance(action, title, description))
                    .commitAllowingStateLoss();
        }

    }
}
