/*
 * Shows a full-screen system overlay with an animated hint: a finger fades in, slides onto a
 * switch, turns it on, fades out, and repeats. The overlay closes from its OK button, from the
 * Back key, or on a home or recent-apps broadcast. getInstance hands out one shared manager that
 * holds at most one TipView. show does nothing while that view exists, and dismiss removes the
 * view and clears the field. TipView starts its animation loop and its broadcast receiver when
 * attached to the window, and stops both on detach.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.view.livedata.LifecyclerFrameLayout;
import com.smart.cleaner.boost.batterysaver.databinding.AccessibilityTipBinding;

/**
 * 用于显示悬浮窗提醒信息
 */
public final class OverlayTipManager {

    /**
     * In the shown code only MODE_SYSTEM_CACHE changes anything: it swaps in a different
     * description text. The other modes keep the layout's text.
     */
    public final static int MODE_DEFAULT       = 1;
    public final static int MODE_HOME_KEY      = 2;
    public final static int MODE_RECENT_APPS   = 3;
    public final static int MODE_SYSTEM_CACHE   = 4;

    //单例
    private static OverlayTipManager instance;

    public static OverlayTipManager getInstance() {
        if ( instance == null ) {
            instance = new OverlayTipManager();
        }
        return instance;
    }

    /**
     * Non-null from a successful show until dismiss, and reset to null when adding the view fails;
     * isShowing, show and dismiss all go by it.
     */
    private TipView tipView;

    public OverlayTipManager() {
    }


    /**
     * Returns true only when the view exists, has a parent and is attached to a window; any
     * exception counts as not showing.
     */
    public boolean isShowing() {

        try {
            if ( tipView == null ) {
                return false;
            }
            if ( tipView.getParent() == null ) {
                return false;
            }
            return ViewCompat.isAttachedToWindow(tipView);
        } catch (Exception e) {
            return false;
        }
    }

    public void show(Context context, int mode) {

        try {
            //获取WindowManager对象
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            params.format = PixelFormat.RGBA_8888;
            // FLAG_NOT_TOUCH_MODAL lets touches outside the view reach the windows behind it, and
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
            params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // The window type is picked by API level: APPLICATION_OVERLAY from 26 on, which is the
            // only overlay type apps may use there, TYPE_PHONE on 25, TYPE_TOAST on 23 and 24, and
            // SYSTEM_ALERT below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params.windowAnimations = 0;
            // A second show while a view exists returns here, even with a different mode.
            if (tipView != null) {
                return;
            }
            tipView = new TipView(context, mode);
            tipView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // 将悬浮窗控件添加到WindowManager
            windowManager.addView(tipView, params);
        } catch ( Exception e ) {
            e.printStackTrace();
            // Clearing the field lets a later show try again.
            tipView = null;
        }
    }


    public void dismiss(Context context) {


        // A null context falls back to the application context, which is enough to reach the
        // window manager.
        if (context == null) {
            context = App.getInstance();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null || tipView == null) {
            return;
        }
        //移除悬浮窗口view
        try {
            // If removeView throws, destroy is skipped, but tipView is still cleared below.
            windowManager.removeView(tipView);
            tipView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tipView = null;
    }


    private static class TipView extends LifecyclerFrameLayout {

        private SystemDialogReceiver homeKeyReceiver;

        private AccessibilityTipBinding binding;

        public TipView(@NonNull Context context, int mode) {
            super(context);

            // attachToRoot is true, so the inflated layout becomes this frame's child.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_accessibility_tip, this, true);
            if (mode == MODE_SYSTEM_CACHE) {
                binding.descText.setText(context.getString(R.string.txt_authority_systemcache,
                        context.getString(R.string.app_name)));

            }
            binding.okButton.setOnClickListener(this::onCloseClicked);
        }

        private void onCloseClicked(View view) {
            // Goes through the shared manager so that its tipView field is cleared as well.
            OverlayTipManager.getInstance().dismiss(getContext());
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();

            playEntryAnimation();
            registerHomeReceiver();
        }


        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();

            cancelAnimation();
            try {
                // Throws if registration failed earlier; the exception is caught.
                getContext().unregisterReceiver(homeKeyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Back is consumed and closes the overlay; all other keys go to the normal dispatch.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                OverlayTipManager.getInstance().dismiss(getContext());
                return true;
            }
            return super.dispatchKeyEvent(event);
        }

        /**
         * One loop step: reset, a 500 ms fade-in, a 1000 ms slide in slideToTarget, then
         * fadeOutAndRestart, which checks the switch, waits 300 ms, fades out over 500 ms and
         * calls this method again. Only cancel breaks the chain.
         */
        private void playEntryAnimation() {

            // 开启手掌点击开关的动画
            ViewCompat.animate(binding.fingerImage).cancel();
            binding.fingerImage.setAlpha(0f);
            binding.appNameText.setAlpha(0);
            binding.switchCompat.setAlpha(0);
            binding.fingerImage.setTranslationX(0);
            binding.switchCompat.setChecked(false);
            ViewCompat.animate(binding.fingerImage).alpha(1.0f)
                    .setDuration(500)
                    .setUpdateListener(this::onEntryUpdate)
                    .withEndAction(this::slideToTarget)
                    .start();
        }

        private void onEntryUpdate(View view) {

            // The name text and the switch follow the finger's alpha frame by frame.
            binding.appNameText.setAlpha(view.getAlpha());
            binding.switchCompat.setAlpha(view.getAlpha());
        }


        private void slideToTarget() {
            // Both left edges are read after layout. For example, a switch at 600 and a finger at
            // 100 give a 500 px slide.
            float offset = binding.switchCompat.getLeft() - binding.fingerImage.getLeft();
            ViewCompat.animate(binding.fingerImage)
                    .translationX(offset)
                    .setDuration(1000)
                    .withEndAction(this::fadeOutAndRestart)
                    .start();
        }

        private void fadeOutAndRestart() {

            // The switch turns on as the finger arrives, before the 300 ms pause.
            binding.switchCompat.setChecked(true);
            ViewCompat.animate(binding.fingerImage)
                    .setDuration(500)
                    .setUpdateListener(this::onExitUpdate)
                    .alpha(0.0f)
                    .withEndAction(this::playEntryAnimation)
                    .setStartDelay(300)
                    .start();
        }

        private void onExitUpdate(View view) {

            binding.appNameText.setAlpha(view.getAlpha());
            binding.switchCompat.setAlpha(view.getAlpha());
        }


        private void cancelAnimation() {
            // Stops the loop for good, since a cancelled animation does not run its end action.
            ViewCompat.animate(binding.fingerImage).cancel();
        }

        // 监听 home 键和最近任务键，收到时关闭悬浮窗
        private void registerHomeReceiver() {
            // Registers at most once per view.
            if (homeKeyReceiver != null) {
                return;
            }
            try {
                homeKeyReceiver = new SystemDialogReceiver();
                // The system sends this broadcast when home or recents is pressed, with the cause
                // in the reason extra.
                IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                getContext().registerReceiver(homeKeyReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private static class SystemDialogReceiver extends BroadcastReceiver {


            /**
             * These final fields are initialized from literals, so they are compile-time constants
             * and can serve as case labels.
             */
            private final String reasonKey = "reason";
            private final String homeKeyValue = "homekey";
            private final String recentAppsValue = "recentapps";

            @Override
            public void onReceive(Context context, Intent intent) {


                String action = intent.getAction();
                String reason = "";
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    reason = intent.getStringExtra(reasonKey);
                    // Switching on a null String would throw, so a missing reason is ignored.
                    if (reason == null) {
                        return;
                    }
                    switch (reason) {
                        case homeKeyValue:
                        case recentAppsValue:
                            // Other reasons leave the overlay in place.
                            OverlayTipManager.getInstance().dismiss(App.getInstance());
                            break;
                    }
                }

            }

        }


    }
}
