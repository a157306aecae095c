/*
 * Plays the optimize animation for each app in the list, one app at a time, and tells the host
 * when the sequence is done. For each item it loads the icon and shows its 1-based position
 * against "/total". It then plays trans_in, which restarts a 0 to 100 progress animator over 1200
 * ms. Next comes reduce after a 200 ms offset, then trans_out on a transformed icon. The end of
 * trans_out advances currentIndex and calls showNextItem again, until the index passes the end and
 * onOptimizeEnd is called. The listener and list live in plain fields set by newInstance, so after
 * recreation the list falls back to empty and no end is reported.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.util.glide.ImageTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 电池管理--清理动画
 *
 */
public class BatteryOptimizeFragment extends Fragment implements BackHandler {
    /**
     * Set only by newInstance; when it is null, showNextItem reports nothing at the end and
     * handleBack returns false.
     */
    private OptimizeEndListener listener;
    private CircleProgressBar progressBar;
    private ImageView iconView;
    private TextView currentNumView;
    private TextView totalNumView;
    private View rootView;

    /**
     * Each element is read as an AppItem in showNextItem to load its icon.
     */
    private List<SortableSizeModel> usageList;
    /**
     * Index of the item being animated; it is advanced only in trans_out's end callback.
     */
    private int currentIndex = 0;

    /**
     * A single animator shared by all items; trans_in's start callback restarts it for each one.
     */
    private ValueAnimator progressAnimator;

    public static BatteryOptimizeFragment newInstance(OptimizeEndListener listener, List<SortableSizeModel>
            usageList) {
        BatteryOptimizeFragment fragment = new BatteryOptimizeFragment();
        fragment.listener = listener;
        fragment.usageList = usageList;
        // A null list becomes empty, so showNextItem reports the end immediately instead of
        // failing.
        if (fragment.usageList == null) {
            fragment.usageList = new ArrayList<>();
        }
        return fragment;
    }

    public interface OptimizeEndListener {
        void onOptimizeEnd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_battery_optimize, container, false);

        progressBar = rootView.findViewById(R.id.circleProgressBar);
        iconView = rootView.findViewById(R.id.imgIcon);
        currentNumView = rootView.findViewById(R.id.txtCurrentNum);
        totalNumView = rootView.findViewById(R.id.txtTotalNum);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (usageList == null) {
            usageList = Collections.emptyList();
        }

        // For example, 5 items give "/5"; the current position is written separately.
        totalNumView.setText("/" + usageList.size());

        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.setDuration(1200);

        showNextItem();
    }

    private void updateProgress(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
    }

    // animates the items one after another, then reports the end
    private void showNextItem() {
        // With 3 items, indexes 0, 1 and 2 are animated and the call at index 3 reports the end;
        // an empty list reports it on the first call.
        if (usageList.size() <= 0 || currentIndex >= usageList.size()) {
            if (listener != null) {
                listener.onOptimizeEnd();
            }
            return;
        }
        AppItem item = usageList.get(currentIndex);

        Glide.with(this)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.noAnimation())
                .into(iconView);
        // Shown 1-based, so index 0 displays "1".
        currentNumView.setText(String.format(Locale.getDefault(), "%d", currentIndex + 1));

        Animation transIn = AnimationUtils.loadAnimation(getContext(), R.anim.trans_in);
        transIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The progress bar runs 0 to 100 again as each icon slides in.
                progressAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation reduceOut = AnimationUtils.loadAnimation(getContext(), R.anim.reduce);
                // reduce waits 200 ms after trans_in ends before it starts.
                reduceOut.setStartOffset(200);
                reduceOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation scaleOut = AnimationUtils.loadAnimation(getContext(), R.anim.trans_out);
                        scaleOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The icon stays hidden between items; showNextItem makes it
                                // visible again before the next trans_in.
                                iconView.setVisibility(View.GONE);
                                currentIndex++;
                                // Each call returns before the next animation ends, so moving
                                // through the items does not deepen the stack.
                                showNextItem();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        // The current drawable is the placeholder, so the icon stays visible while
                        // the ImageTransform version loads.
                        Glide.with(BatteryOptimizeFragment.this)
                                .load(item.getApplicationInfo())
                                .apply(RequestOptions.placeholderOf(iconView.getDrawable()))
                                .apply(RequestOptions.bitmapTransform(new ImageTransform()))
                                .into(iconView);
                        iconView.startAnimation(scaleOut);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                iconView.startAnimation(reduceOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        iconView.setVisibility(View.VISIBLE);
        iconView.startAnimation(transIn);
    }

    @Override
    public boolean handleBack() {
        // True while a listener is set, so back leaves this screen only when no end can be reported.
        return listener != null;
    }
}
