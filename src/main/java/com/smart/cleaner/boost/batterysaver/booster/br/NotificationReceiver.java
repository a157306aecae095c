/*
 * Handles clicks on and dismissals of local notifications. Both actions need a
 * "local_notification_item" extra naming a feature. A click logs the feature and opens its screen,
 * while a cancel only logs it; other actions are ignored.
 */
package com.smart.cleaner.boost.batterysaver.booster.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // An intent without the item extra is ignored before any logging.
        String type = intent.getStringExtra("local_notification_item");
        if (type == null) {
            return;
        }

        // These action strings must match exactly the ones set on the notification's intents.
        switch (action) {
            case "local_notification_clicked":
                LogHelper.logInfo("local_push", "click", type);
                // Only these four types open a screen; any other type is logged and then ignored.
                switch (type) {
                    case "cpu_cooler":
                        launchActivity(context, CpuOptizedActivity.class);
                        break;

                    case "junk_files":
                        launchActivity(context, CleanActivity.class);
                        break;

                    case "battery_saver":
                        launchActivity(context, BatteryAnalyzeActivity.class);
                        break;

                    case "phone_booster":
                        launchActivity(context, CleanMemoryActivity.class);
                        break;
                }
                break;

            case "local_notification_cancelled":

                LogHelper.logInfo("local_push", "cancel", type);

                break;

        }
    }

    /**
     * A receiver context is not an activity, so starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP combined with SINGLE_TOP reuses an existing instance in
     * the task and removes the activities above it. The boolean extra is set for the target screen
     * to read. A failed launch is caught so the receiver finishes normally.
     */
    private void launchActivity(Context context, Class<?> cls) {

        try {
            Intent it = new Intent(context, cls);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            it.putExtra("KEY_NEED_BACK_ACTIVITY", true);

            context.startActivity(it);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
