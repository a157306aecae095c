/*
 * Shows one scan-list row, an icon and a title, whose look follows a three-value state. setState
 * is the only way in. SCANNING swaps in a loading image and spins it by restarting an 800 ms
 * linear 0-to-360 rotation from its own end action. COMPLETED stops the spin and shows a static
 * image, and IDLE only dims the title to translucent white. The spin loop rereads the shared state
 * field on every restart, so moving to any other state ends it, and detaching from the window
 * cancels the icon's animation.
 */
package com.smart.cleaner.boost.batterysaver.booster.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

public class ScaningItemView extends FrameLayout {

    public enum ScanState {
        IDLE, SCANNING, COMPLETED
    }

    private ScanState state = ScanState.IDLE;

    private ImageView icon;
    private TextView title;

    public ScaningItemView(Context context) {
        this(context, null);
    }

    public ScaningItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaningItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_scaning_item, this);
        icon = (ImageView) findViewById(R.id.img_icon);
        title = (TextView) findViewById(R.id.tv_title);
        // Because state already starts as IDLE, this call returns at once, so the title keeps the
        // color from the layout until another state is set.
        setState(ScanState.IDLE);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void setTitle(@StringRes int titleId) {
        title.setText(titleId);
    }

    public void setState(ScanState newState) {
        // Repeating the current state is ignored, so a second SCANNING call cannot start a second
        // spin loop.
        if (state == newState) {
            return;
        }
        state = newState;
        switch (newState) {
            case SCANNING:
                startScanning();
                break;
            case COMPLETED:
                showCompleted();
                break;
            case IDLE:
                title.setTextColor(Color.parseColor("#AAFFFFFF"));
                break;
        }
    }

    private void startScanning() {
        // Each restart checks the state first, so the loop stops on the turn after setState leaves
        // SCANNING.
        if (state != ScanState.SCANNING) {
            return;
        }
        ViewCompat.animate(icon).cancel();
        title.setTextColor(Color.WHITE);
        icon.setImageResource(R.drawable.loading_white);
        // Rotation is reset to 0 before animating to 360, so every turn covers a full circle
        // instead of going from 360 to 360.
        icon.setRotation(0);
        // Restart the rotation after each turn while still scanning
        ViewCompat.animate(icon).rotation(360).withEndAction(new Runnable() {
            @Override
            public void run() {
                startScanning();
            }
        }).setInterpolator(new LinearInterpolator()).setDuration(800).start();
    }

    private void showCompleted() {
        icon.setRotation(0);
        ViewCompat.animate(icon).cancel();
        title.setTextColor(Color.parseColor("#AAFFFFFF"));
        icon.setImageResource(R.drawable.scan_normal_item);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            ViewCompat.animate(icon).cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
