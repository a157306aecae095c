/*
 * Hosts the rating prompt, a RateImeDialog, inside a dialog fragment so the fragment manager owns
 * its lifetime. The dialog reports the user's choice through a callback. Each branch logs the
 * choice, records the outcome in AppSettings where one applies, then dismisses with state loss
 * allowed. The back key and cancel also dismiss. The window is set to transparent with no title in
 * both onCreateDialog and onViewCreated, each wrapped in try/catch so a failure only prints a
 * stack trace.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fiverate.RateImeDialog;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

/**
 * 最新版评价
 * 1-4星发送反馈邮件，5星打开商店
 */
public class FiveRateTipDialogFragment extends AppCompatDialogFragment {

    /**
     * Any exception from show, such as committing after the host's state is saved, is printed and
     * swallowed, so the prompt is silently skipped. The empty tag means this fragment cannot be
     * found by tag later.
     */
    public static void show2(FragmentManager fm) {
        try {
            FiveRateTipDialogFragment fragment = new FiveRateTipDialogFragment();
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including re-creation after a configuration change, so the
        // prompt is marked in settings again at that point.
        AppSettings.RateSettings.setRateMe(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RateImeDialog dialog = RateImeDialog.create(getContext(), new RateImeDialog.Callback() {
            @Override
            public void onFeedback(int size) {
                LogHelper.logDebug("新版评价dialog", "1-4星", "应用内反馈");
                sendFeedbackEmail();
                AppSettings.RateSettings.setRateFeedback(getContext());
                // Each callback uses dismissAllowingStateLoss, so a choice made while the activity
                // is stopping does not throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedbackDeclined() {
                LogHelper.logDebug("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onGoToStore() {
                LogHelper.logDebug("新版评价dialog", "5星", "去商店");
                // Opens the store listing for this app's package through DimensionUtil, then
                // records the five-star outcome.
                DimensionUtil.openUri(getContext(), "market://details?id=com.smart.cleaner.boost.batterysaver");
                AppSettings.RateSettings.setRateFiveStar(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onStoreDeclined() {
                LogHelper.logDebug("新版评价dialog", "5星", "不去商店");

                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                LogHelper.logDebug("新版评价dialog", "点击按钮", "直接关闭");

                dismissAllowingStateLoss();
            }
        });
        // Both listeners are set on the dialog itself; the key listener sees back presses before
        // the dialog's default cancel handling.
        dialog.setOnKeyListener(this::onKey);
        dialog.setOnCancelListener(this::onCancelDialog);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP means one back press dismisses once, and returning true
        // consumes the event so the dialog's own back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true;
        }
        return false;
    }

    private void onCancelDialog(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Builds an ACTION_SEND intent with the rfc822 type so the chooser lists mail apps, and fills
     * in the recipient and a subject made from the app name. Any exception, including a null
     * context, is caught and printed, so the callback still goes on to dismiss.
     */
    public void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            String subject = "Feedback for " + getString(R.string.app_name);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
