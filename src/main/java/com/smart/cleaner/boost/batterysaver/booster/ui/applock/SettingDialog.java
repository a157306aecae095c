/*
 * Shows an app-lock settings sheet at the bottom of the screen with a change-password entry and
 * five on/off switches backed by AppPrefs. Builder.create inflates the layout, sets each switch
 * image from the current stored value, wires the click handlers and applies the window style.
 * Every toggle reads the stored flag, writes its opposite, swaps the switch image to match and
 * disables its row for 500 ms; the lock switch also starts or stops AppLockService. The
 * change-password row reports to the listener given to setListener and then dismisses the dialog.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;

public class SettingDialog extends Dialog {

    public SettingDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
    }

    /**
     * Makes the dialog a full-width, content-height sheet pinned to the bottom, with the bottom
     * animation style and no decor padding; create calls it after setContentView, and it does
     * nothing when there is no window.
     */
    private void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom);
        }
    }

    /**
     * Views found in create are held in fields so the toggle handlers can reach them; the fields
     * point at the views from the latest create call. context serves both for inflating and for
     * starting or stopping the service.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener listener;

        private TextView changePswdView;

        private RelativeLayout lockSwitchLayout;
        private ImageView lockSwitch;

        private RelativeLayout vibrateSwitchLayout;
        private ImageView vibrateSwitch;

        private RelativeLayout screenOffSwitchLayout;
        private ImageView screenOffSwitch;

        private RelativeLayout minutes3SwitchLayout;
        private ImageView minutes3Switch;

        private RelativeLayout hidePathSwitchLayout;
        private ImageView hidePathSwitch;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public SettingDialog create() {
            final SettingDialog settingDialog = new SettingDialog(context);

            // The layout is inflated without a parent; setContentView later makes the dialog its
            // container.
            final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_applock_setting,null);

            changePswdView = layout.findViewById(R.id.txtChangePswd);

            lockSwitchLayout = layout.findViewById(R.id.switchLockLayout);
            lockSwitch = layout.findViewById(R.id.switchLock);

            vibrateSwitchLayout = layout.findViewById(R.id.switchVibrateLayout);
            vibrateSwitch = layout.findViewById(R.id.switchVibrate);

            screenOffSwitchLayout = layout.findViewById(R.id.switchScreenOffLayout);
            screenOffSwitch = layout.findViewById(R.id.switchScreenOff);

            minutes3SwitchLayout = layout.findViewById(R.id.switch3minutesLayout);
            minutes3Switch = layout.findViewById(R.id.switch3minutes);

            hidePathSwitchLayout = layout.findViewById(R.id.switchHidePathLayout);
            hidePathSwitch = layout.findViewById(R.id.switchHidePath);

            // Initial images follow the stored flags rather than layout defaults, so the sheet
            // opens showing the current state.
            if (AppPrefs.isAppLockEnabled()) {
                lockSwitch.setImageResource(R.drawable.setting_on);
            } else {
                lockSwitch.setImageResource(R.drawable.setting_off);
            }
            if (AppPrefs.isVibrateEnabled()) {
                vibrateSwitch.setImageResource(R.drawable.setting_on);
            } else {
                vibrateSwitch.setImageResource(R.drawable.setting_off);
            }
            if (AppPrefs.isScreenOffEnabled()) {
                screenOffSwitch.setImageResource(R.drawable.setting_on);
            } else {
                screenOffSwitch.setImageResource(R.drawable.setting_off);
            }
            if (AppPrefs.is3MinuteCheckEnabled()) {
                minutes3Switch.setImageResource(R.drawable.setting_on);
            } else {
                minutes3Switch.setImageResource(R.drawable.setting_off);
            }
            if (AppPrefs.isHidePathEnabled()) {
                hidePathSwitch.setImageResource(R.drawable.setting_on);
            } else {
                hidePathSwitch.setImageResource(R.drawable.setting_off);
            }

            changePswdView.setOnClickListener(v -> onChangePswdClick(settingDialog,v));
            lockSwitchLayout.setOnClickListener(v -> toggleLock(v));
            vibrateSwitchLayout.setOnClickListener(v -> toggleVibrate(v));
            screenOffSwitchLayout.setOnClickListener(v -> toggleScreenOff(v));
            minutes3SwitchLayout.setOnClickListener(v -> toggleMinutes3(v));
            hidePathSwitchLayout.setOnClickListener(v -> toggleHidePath(v));

            settingDialog.setContentView(layout);
            settingDialog.applyWindowStyle();

            return settingDialog;
        }

        /**
         * Without a listener the tap does nothing and the dialog stays open; with one, the
         * listener receives BUTTON_POSITIVE before the dismiss.
         */
        private void onChangePswdClick(SettingDialog dialog, View v) {
            if (listener != null) {
                listener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        }

        private void toggleLock(View v) {
            // The row is disabled before the change and enabled again 500 ms later, so taps during
            // that window are dropped instead of toggling twice. The stored flag, not the image,
            // decides the new state: a stored true becomes false, with the off image and a service
            // stop.
            lockSwitchLayout.setEnabled(false);
            if (AppPrefs.isAppLockEnabled()) {
                lockSwitch.setImageResource(R.drawable.setting_off);
                AppPrefs.setAppLockEnabled(false);
                AppLockService.stop(context);
            } else {
                lockSwitch.setImageResource(R.drawable.setting_on);
                AppPrefs.setAppLockEnabled(true);
                AppLockService.start(context);
            }
            // The re-enable task is posted on the row itself, so it runs on the UI thread after
            // the delay.
            lockSwitchLayout.postDelayed(() -> enableLockSwitch(),500);
        }

        private void enableLockSwitch() {
            lockSwitchLayout.setEnabled(true);
        }

        private void toggleVibrate(View v) {
            // Same steps as the lock toggle without a service call; SetPswdFragment reads this
            // flag when it sets up its pattern view or keypad.
            vibrateSwitchLayout.setEnabled(false);
            if (AppPrefs.isVibrateEnabled()) {
                vibrateSwitch.setImageResource(R.drawable.setting_off);
                AppPrefs.setVibrateEnabled(false);
            } else {
                vibrateSwitch.setImageResource(R.drawable.setting_on);
                AppPrefs.setVibrateEnabled(true);
            }
            vibrateSwitchLayout.postDelayed(() -> enableVibrate(),500);
        }

        private void enableVibrate() {
            vibrateSwitchLayout.setEnabled(true);
        }

        private void toggleScreenOff(View v) {
            // Only the stored flag and the image change here; nothing else is told about the
            // change.
            screenOffSwitchLayout.setEnabled(false);
            if (AppPrefs.isScreenOffEnabled()) {
                screenOffSwitch.setImageResource(R.drawable.setting_off);
                AppPrefs.setScreenOffEnabled(false);
            } else {
                screenOffSwitch.setImageResource(R.drawable.setting_on);
                AppPrefs.setScreenOffEnabled(true);
            }
            screenOffSwitchLayout.postDelayed(() -> enableScreenOff(),500);
        }

        private void enableScreenOff() {
            screenOffSwitchLayout.setEnabled(true);
        }

        private void toggleMinutes3(View v) {
            // Flips the 3-minute flag with the same 500 ms row lockout.
            minutes3SwitchLayout.setEnabled(false);
            if (AppPrefs.is3MinuteCheckEnabled()) {
                minutes3Switch.setImageResource(R.drawable.setting_off);
                AppPrefs.set3MinuteCheckEnabled(false);
            } else {
                minutes3Switch.setImageResource(R.drawable.setting_on);
                AppPrefs.set3MinuteCheckEnabled(true);
            }
            minutes3SwitchLayout.postDelayed(() -> enableMinutes3(),500);
        }

        private void enableMinutes3() {
            minutes3SwitchLayout.setEnabled(true);
        }

        private void toggleHidePath(View v) {
            // SetPswdFragment reads this flag when it sets up the pattern view, so a change takes
            // effect the next time that view is built.
            hidePathSwitchLayout.setEnabled(false);
            if (AppPrefs.isHidePathEnabled()) {
                hidePathSwitch.setImageResource(R.drawable.setting_off);
                AppPrefs.setHidePathEnabled(false);
            } else {
                hidePathSwitch.setImageResource(R.drawable.setting_on);
                AppPrefs.setHidePathEnabled(true);
            }
            hidePathSwitchLayout.postDelayed(() -> enableHidePath(),500);
        }

        private void enableHidePath() {
            hidePathSwitchLayout.setEnabled(true);
        }
    }
}
