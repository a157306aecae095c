/*
 * Collects a four-digit PIN. The keypad inflated by setupKeypad reports each key to
 * NumberPadListener, which appends the digit to password, advances count and marks the matching
 * indicator slot. At four digits the OnFinishListener receives the string, and reset or
 * resetDelayed clears both text and indicator. setupKeypad must run before anything else, because
 * until then both child views are null.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.R;

public class AppLockNumberTotalView extends FrameLayout {
    private AppLockNumberButtonView buttonView;
    private String password = "";
    private int count = 0;
    private AppLockNumberIndicatorView indicator;
    private OnFinishListener listener;

    public void setListener(OnFinishListener listener1) {
        this.listener = listener1;
    }

    public AppLockNumberTotalView(Context context) {
        super(context);
    }

    public AppLockNumberTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockNumberTotalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setupKeypad(@Deprecated int type, boolean vibEnabled) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_app_lock_number, this, true);

        indicator = (AppLockNumberIndicatorView) findViewById(R.id.forIndicator);
        indicator.init(0);

        buttonView = (AppLockNumberButtonView) findViewById(R.id.lock_number_view);
        buttonView.setup(0, vibEnabled);
        buttonView.setItemClickListener(new NumberPadListener());
    }

    public void reset() {
        password = "";
        count = 0;
        indicator.deselectAll();
    }

    /**
     * Clears the entry at once but leaves the indicator marked for 300 ms while its animation
     * plays. The Handler binds to the calling thread's looper, so call this on the UI thread. The
     * catch covers release() nulling indicator before the delay ends.
     */
    public void resetDelayed() {
        password = "";
        count = 0;
        indicator.playEntryAnimations();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    indicator.deselectAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * After this, reset and resetDelayed would dereference a null indicator. A second call does
     * nothing more.
     */
    public void release() {
        if (buttonView != null) {
            buttonView.clearKeys();
            buttonView = null;
        }

        if (indicator != null) {
            indicator.recycleBitmaps();
            indicator = null;
        }
    }

    public class NumberPadListener implements AppLockNumberButtonView.OnKeyClickListener {

        @Override
        public void onNumberClick(String key) {
            if (count < 4) {
                indicator.selectIndicator(count, key);
                password += key;
                count++;
            }

            // This check sits outside the block above, so any key pressed while four digits are
            // already held calls onFinish again with the same string.
            if (count == 4 && listener != null)
                listener.onFinish(password);
        }

        @Override
        public void onDeleteClick() {
            // Example: with four digits, count goes from 4 to 3 and slot 3 is cleared. With none,
            // count goes to -1, is clamped to 0, password stays empty and slot 0 is deselected.
            count--;
            count = (count <= 3) ? count : 3;
            count = (count < 0) ? 0 : count;

            if (!password.equals("")) {
                password = password.substring(0, password.length() - 1);
            }

            indicator.deselectIndicator(count);
        }
    }

    public interface OnFinishListener {
        void onFinish(String password);
    }
}
