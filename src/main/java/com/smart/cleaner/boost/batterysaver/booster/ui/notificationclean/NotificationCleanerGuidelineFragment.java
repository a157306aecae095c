/*
 * Builds a centered tip TextView in code, with 16 dp padding and white text on translucent black.
 * The fragment removes itself when the tip is tapped.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;

/**
 * Small tip about the notification cleaner, shown when the app's own placeholder row is tapped.
 */
public class NotificationCleanerGuidelineFragment extends BaseFragment {

    public static Fragment newInstance() {
        // Takes no arguments, so nothing is kept in a Bundle.
        return new NotificationCleanerGuidelineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tipView = new TextView(inflater.getContext());
        // 16 dp is converted to pixels for the screen density and used on all four sides.
        int padding = DimensionUtil.dpToPx(inflater.getContext(), 16);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setText(R.string.notifybox_clean_notify_prove);
        // Laid over the list in its container; a tap anywhere removes it.
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xB3000000);
        tipView.setOnClickListener(this::onTipClicked);
        return tipView;
    }

    private void onTipClicked(View view) {
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state; a plain commit would throw IllegalStateException there.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
