/*
 * Full-screen host for SetPswdFragment, reached through start. As a NeedPswdActivity it also shows
 * the password prompt when resumed while locked. The container is created in code with the id
 * R.id.container, which the fragment transaction targets.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.R;

public class SetPswdActivity extends NeedPswdActivity {
    /**
     * Launches with no extras, and this screen reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetPswdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(container);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SetPswdFragment())
                    .commitAllowingStateLoss();
        }
    }
}
