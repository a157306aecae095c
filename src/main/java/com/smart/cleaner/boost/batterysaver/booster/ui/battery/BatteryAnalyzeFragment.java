/*
 * Shows the battery analysis screen, using the BatteryViewModel that belongs to the host activity.
 * The view model's app list fills a RunningAppAdapter, and its scan-finished event reveals the
 * header and registers a receiver that reads the battery level once. Remaining minutes are shown
 * as hours and minutes, and the battery percent animates a circular progress bar. The optimize
 * button saves the current selection and then either launches the optimizer, offers an
 * accessibility tip dialog, or calls analyzeApps. If the user opens the accessibility settings
 * from the dialog, the result is checked once in onResume. After that, accessibilityGranted tells
 * handleBack what to return.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.battery;

import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.SortableSizeModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OverlayTipManager;
import com.smart.cleaner.boost.batterysaver.booster.util.AccessibilityHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.BatteryAnalyzeFragmentBinding;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

/**
 * 电池管理主界面
 *
 */
public class BatteryAnalyzeFragment extends BaseFragment implements Injectable, BackHandler {
    private static final String callLogFormat = "BatteryAnalyzeFragment--->call:  %s";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Taken from the activity in observeViewModel, so it is the same instance
     * BatteryAnalyzeActivity observes; presenter callbacks rely on it being set by then.
     */
    private BatteryViewModel viewModel;
    /**
     * updateProgress checks this holder's value for null before touching any view.
     */
    private FragmentScopedHolder<BatteryAnalyzeFragmentBinding> binding;
    private FragmentScopedHolder<RunningAppAdapter> adapterHolder;
    private BatteryLevelMonitor batteryMonitor;
    private ValueAnimator progressAnimator;

    /**
     * Set just before leaving for the accessibility settings; onResume reads it once and clears
     * it.
     */
    private boolean accessibilityRequested = false;
    /**
     * Becomes true only when the accessibility service is found enabled and the optimizer is
     * launched; handleBack returns it.
     */
    private boolean accessibilityGranted = false;

    /**
     * Handed to the binding as its presenter in onViewCreated.
     */
    public interface ActionListener {
        void onStartOptimize();

        void onShowUsage();
    }


    public static BatteryAnalyzeFragment newInstance() {
        Bundle args = new Bundle();
        BatteryAnalyzeFragment fragment = new BatteryAnalyzeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater,
                R.layout.fragment_battery_analyze, container, false));

        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // A click on a list row passes that model to viewModel.rememberSelection.
        adapterHolder = new FragmentScopedHolder<>(this, new RunningAppAdapter(this::onUsageClicked));
        binding.getValue().mRecyclerView.setAdapter(adapterHolder.getValue());

        binding.getValue().setPresenter(new ActionListener() {
            @Override
            public void onStartOptimize() {
                // The selection map is saved before the empty check, so it is stored even when
                // nothing is selected.
                viewModel.persistSelectionMap();

                // With no selected items the button does nothing further.
                if (adapterHolder.getValue().getSelectedItems().isEmpty()) {
                    return;
                }

                // Three outcomes: guide needed and service on launches the optimizer; guide needed
                // and service off shows the tip dialog; guide not needed runs analyzeApps.
                if (AccessibilityHelper.needsAccessibilityGuide()) {
                    if (AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
                        accessibilityGranted = true;
                        viewModel.launchOptimizer();
                    } else {
                        AccessibilityTipDialog.show(getFragmentManager(), new AccessibilityTipDialog.TipResultListener() {
                            @Override
                            public void onConfirmed() {
                                // Both dialog choices run their follow-up through
                                // ThreadUtils.runOnMainThread.
                                ThreadUtils.runOnMainThread(() -> openAccessibilityGuide());
                            }

                            @Override
                            public void onCancelled() {
                                ThreadUtils.runOnMainThread(() -> analyzeWithoutAccessibility());
                            }

                            private void openAccessibilityGuide() {
                                // The flag is set before leaving, so onResume on the way back
                                // knows to check the service state.
                                accessibilityRequested = true;
                                DimensionUtil.openAccessibilitySettings(getContext());
                                OverlayTipManager.getInstance().show(App.getInstance(), 3);
                            }

                            private void analyzeWithoutAccessibility() {
                                viewModel.analyzeApps();
                            }
                        });
                    }
                } else {
                    viewModel.analyzeApps();
                }
            }

            @Override
            public void onShowUsage() {
                // Passes every adapter item; the dialog copies the list and shows nothing when it
                // is null or empty.
                BatteryUsagesDialog.show(getFragmentManager(), adapterHolder.getValue().getItems());
            }
        });
        binding.getValue().mIvBack.setVisibility(View.GONE);
    }

    private void onUsageClicked(SortableSizeModel model) {
        viewModel.rememberSelection(model);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The monitor is created here but registered only in onAnalysisReady, once the scan has
        // finished.
        observeViewModel();
        batteryMonitor = new BatteryLevelMonitor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes do nothing. If the service is now on, the
        // optimizer is launched and back handling switches on; otherwise analyzeApps runs as in
        // the cancel path.
        if (accessibilityRequested) {
            accessibilityRequested = false;
            if (AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
                accessibilityGranted = true;
                viewModel.launchOptimizer();
            } else {
                viewModel.analyzeApps();
            }
        }
    }

    private void setupToolbar() {
        try {
            binding.getValue().mToolBar.setTitle("");
            getHostActivity().setSupportActionBar(binding.getValue().mToolBar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the receiver was never registered, unregisterReceiver throws and unregister prints
        // the exception.
        batteryMonitor.unregister();

    }

    private void observeViewModel() {
        // Observers are attached before startScan, so results of the scan reach them.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);
        viewModel.getAppItems().observe(this, this::showUsageList);
        viewModel.getScanFinished().observe(this, this::onAnalysisReady);
        viewModel.getRemainingMinutes().observe(this, this::showRemainingTime);
        viewModel.getBatteryPercent().observe(this, percentF -> animateProgress(percentF.intValue()));
        viewModel.startScan();
    }

    /**
     * The count is read from the adapter after setItems, so the text matches the rows shown.
     */
    private void showUsageList(@NonNull List list) {
        adapterHolder.getValue().setItems(list);
        binding.getValue().mTvAppsNum.setText(Html.fromHtml(getString(
                R.string.may_cause_power_draining,
                String.valueOf(adapterHolder.getValue().getItemCount()))));
    }

    /**
     * Enables the list, shows the header and slides it to translationY 0 over 800 ms, then starts
     * the one-time battery reading.
     */
    private void onAnalysisReady(@NonNull Boolean done) {
        binding.getValue().mRecyclerView.setEnabled(true);
        binding.getValue().mLayoutHeader.setVisibility(View.VISIBLE);
        ViewCompat.animate(binding.getValue().mLayoutHeader).translationY(0).setDuration(800).start();

        batteryMonitor.register();
    }

    /**
     * For example, 135 minutes gives h = 2 and m = 15 in the format string.
     */
    private void showRemainingTime(@NonNull Integer timeLeft) {
        int h = timeLeft / 60;
        int m = timeLeft % 60;
        binding.getValue().mTvTimeLeft.setText(String.format(Locale.getDefault(), getResources().getString(R.string.battery_extended_format), h, m));
    }

    /**
     * Any running animator is cancelled first, so two animators never write the bar at once. Each
     * new percent counts up from 0; for example, 80 runs 0 to 80 over 1000 ms.
     */
    private void animateProgress(int percent) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(0, percent);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.setDuration(1000);
        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator animation) {
        if (binding.getValue() != null) {
            int value = (int) animation.getAnimatedValue();
            binding.getValue().mCircleProgressBar.setProgress(value);
            binding.getValue().mTvPercent.setText(value + "%");
        }
    }

    /**
     * Returns accessibilityGranted, which is true only after the optimizer was launched with
     * accessibility enabled.
     */
    @Override
    public boolean handleBack() {
        return accessibilityGranted;
    }


    // reads the battery level once, then unregisters itself
    private class BatteryLevelMonitor {

        /**
         * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state
         * right away. Worked example: level 45 and scale 50 give round(45 / 50 * 100) = 90. The
         * float math keeps 45/50 from truncating to 0, and the default scale of 1 avoids a
         * division by zero. Unregistering after the first reading keeps later changes from
         * updating the percent.
         */
        private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                switch (intent.getAction()) {
                    case Intent.ACTION_BATTERY_CHANGED: {
                        int levelNow = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        int levelMax = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
                        int percentNow = Math.round(1.0f * levelNow / levelMax * 100);
                        viewModel.updatePercent(percentNow);
                        unregister();
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        private void register() {
            getActivity().registerReceiver(batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        /**
         * Nulling the receiver after a successful unregister makes later calls, such as the one in
         * onDestroy, return early.
         */
        private void unregister() {
            if (batteryReceiver == null) {
                return;
            }
            try {
                getActivity().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
