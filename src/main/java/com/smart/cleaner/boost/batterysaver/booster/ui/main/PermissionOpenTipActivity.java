/*
 * Shows a short tip screen that closes after two seconds or on any tap, and shows a long toast on
 * every close. A main-looper Handler holds the delayed autoFinish. finish and onDestroy both
 * remove it, so a tap followed by the timeout cannot finish the screen twice.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.PermissionTipBinding;

public class PermissionOpenTipActivity extends AppCompatActivity {

    private PermissionTipBinding binding;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One Runnable instance is kept so that removeCallbacks matches the exact object that was
     * posted.
     */
    private final Runnable autoFinish = this::finish;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        // Without NEW_TASK the context is expected to be an Activity. start has no try block, so a
        // launch failure reaches the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);
        // The whole root view acts as the close button.
        binding.root.setOnClickListener(this::onButtonClick);

        //2秒后关闭
        handler.postDelayed(autoFinish, 2000);
    }

    private void onButtonClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes a pending auto-close when the activity is destroyed by another route.
        handler.removeCallbacks(autoFinish);
        binding = null;
    }

    @Override
    public void finish() {
        // Removing the callback first stops the posted runnable from calling finish again after a
        // tap.
        handler.removeCallbacks(autoFinish);
        try {
            // Both the timeout and a tap pass through here, so the toast shows on either path.
            Toast.makeText(this, getText(R.string.turn_on_note), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.finish();
        // Called after super.finish, it removes the closing transition.
        overridePendingTransition(0, 0);
    }
}
