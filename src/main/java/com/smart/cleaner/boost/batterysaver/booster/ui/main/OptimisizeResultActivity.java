/*
 * Opens the optimize result screen. start stores the action title, the description and the tip as
 * intent extras. onCreate reads them back and passes them to OptimizeFinishFragment in the
 * container layout. A missing title or description falls back to fixed English text, while the tip
 * is passed as it is and may be null.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimizeFinishFragment;

public class OptimisizeResultActivity extends BaseActivity{

    private static final String titleKey = "KEY_TITLE";
    private static final String descKey = "KEY_DESC";
    private static final String actionTitleKey = "KEY_ACTION_TITLE";

    /**
     * The mapping is easy to swap: actionTitle goes under titleKey, tip under actionTitleKey and
     * desc under descKey.
     */
    public static void start(Context context, String actionTitle, String desc, String tip) {
        try {
            Intent intent = new Intent(context, OptimisizeResultActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses an instance already on the stack and
            // clears the activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(titleKey, actionTitle);
            intent.putExtra(actionTitleKey, tip);
            intent.putExtra(descKey, desc);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting 0 removes the window's enter and exit animations.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_container);

        String title = getIntent().getStringExtra(titleKey);
        if(title == null) {
            title = "Phone";
        }

        String desc = getIntent().getStringExtra(descKey);
        if(desc == null) {
            desc = "Optimized";
        }

        // newInstance takes its arguments as tip, title, description. commitAllowingStateLoss runs
        // the transaction asynchronously, unlike the commitNow used elsewhere.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OptimizeFinishFragment.newInstance(getIntent().getStringExtra(actionTitleKey), title, desc))
                .commitAllowingStateLoss();
    }
}
