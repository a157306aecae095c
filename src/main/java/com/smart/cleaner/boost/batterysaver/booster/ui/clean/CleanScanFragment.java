/*
 * Shows the scan results as four category headers that the adapter totals, filled from the
 * CleanViewModel shared with the host activity. onViewCreated builds the headers and adapter with
 * the list disabled, and onActivityCreated attaches observers before requesting storage
 * permission. Whatever the permission result, it starts the installed-app scan. Live data for
 * installed apps, APKs and ad caches fill headers 0 to 2, while header 3 holds a residual size
 * estimated from JunkStats. When the scan finishes, the list is enabled, the totals are shown and
 * the clean button slides in. Pressing it stores result text on the view model, deletes the
 * selected paths and cleans app caches through one of two paths.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.ScanType;
import com.smart.cleaner.boost.batterysaver.booster.model.selectable.JunkItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter.CleanHeaderItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter.CleanItemAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter.CleanSubItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OverlayTipManager;
import com.smart.cleaner.boost.batterysaver.booster.util.AccessibilityHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.JunkStats;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentScanCleanBinding;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CleanScanFragment extends BaseFragment
        implements Injectable, BackHandler, FlexibleAdapter.OnItemClickListener {

    public interface CleanButtonListener {
        void onCleanBtnClicked();
    }

    private static final String LOG_FORMAT = "CleanScanFragment--->call:  %s";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentScanCleanBinding binding;
    private CleanViewModel viewModel;
    private FragmentScopedHolder<CleanItemAdapter> adapter;
    /**
     * Indexed by category: 0 caches, 1 APKs, 2 ad caches, 3 residual; showCategoryItems uses its
     * type argument as this index.
     */
    private List<CleanHeaderItem> items = new ArrayList<>();
    /**
     * Set when the user is sent to settings, and checked in onResume to hide the prompt once the
     * service is on.
     */
    private boolean waitingForUsageAccess = false;
    /**
     * Counted in megabytes; addCategories turns it into bytes for the residual header.
     */
    private long junkSize;
    /**
     * Set only on the accessibility clean path; handleBack then consumes back.
     */
    private boolean cleanStarted = false;
    /**
     * Starts true when the notification option is offered; it decides whether cleanJunk calls
     * controlNotification.
     */
    private boolean notificationChecked = false;


    public static CleanScanFragment newInstance() {
        Bundle args = new Bundle();
        CleanScanFragment fragment = new CleanScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_scan_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // Must come before addCategories, which reads junkSize for the residual header.
        junkSize = JunkStats.getJunkSize(AppPrefs.getJunkOptimizedTime());
        addCategories();

        // Wraps the same items list, so headers filled later show up after notifyDataSetChanged.
        adapter = new FragmentScopedHolder<CleanItemAdapter>(this, new CleanItemAdapter(items, this));

        // Any selection change recomputes the total on the clean button.
        adapter.getValue().setSelectedListener(() -> {
            updateJunkSizeText();
        });
        adapter.getValue().setMode(FlexibleAdapter.Mode.SINGLE);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter.getValue());
        binding.recyclerView.setHasFixedSize(true);
        // Stays disabled until onScanFinished enables it, so rows cannot be used mid-scan.
        binding.recyclerView.setEnabled(false);
        adapter.getValue().setStickyHeaders(true, binding.stickyContainer);

        // The prompt appears only when prompting is allowed and the accessibility service is still
        // off.
        if (AccessibilityHelper.shouldPromptAccessibility() &&
                !AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
            binding.accessibilityLayout.setVisibility(View.VISIBLE);
            binding.enableAccessibilityButton.setOnClickListener(this::requestUsageAccess);
        }

        binding.setCallback(this::cleanJunk);
        binding.tagImage.setOnClickListener(this::onNotificationToggle);
        // Offers the toggle pre-checked; otherwise notificationChecked stays false and cleanJunk
        // skips controlNotification.
        if (AppSettings.shouldNotify(getContext())) {
            binding.notificationToggleLayout.setVisibility(View.VISIBLE);
            notificationChecked = true;
        }
    }

    /**
     * Marks the wait before leaving, so onResume knows to check the service when the user comes
     * back.
     */
    private void requestUsageAccess(View view) {
        waitingForUsageAccess = true;
        DimensionUtil.openSettings(getContext());
        OverlayTipManager.getInstance().show(App.getApp(), 4);
    }

    private void cleanJunk() {
        // The result text is stored first, because the activity reads it when it builds the result
        // fragment.
        viewModel.setResultTitle(getString(R.string.clean_result_title));
        // The adapter total already holds the residual estimate of its header.
        viewModel.setResultDesc(Formatter.formatFileSize(getContext(), adapter.getValue().getTotalCount()));

        if (notificationChecked) {
            viewModel.controlNotification();
        }

        // Selected files go first, then the app caches are handled by one of two paths.
        viewModel.clearFiles(adapter.getValue().getSelectedPaths());
        // With the accessibility service enabled the app caches are cleaned through it
        // and the clean cannot be interrupted; otherwise clean them directly
        if (AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
            cleanStarted = true;
            viewModel.cleanAppsCache();
        } else {
            viewModel.cleanAppsCacheForBelowM();
            viewModel.startCleanOptimize();
        }
    }

    private void onNotificationToggle(View view) {
        // Flips the flag and swaps the checked and unchecked icons to match.
        notificationChecked = !notificationChecked;
        binding.tagImage.setImageResource(notificationChecked ? R.drawable.checked : R.drawable.check);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only after requestUsageAccess and once the service is on: a 500 ms fade, then the
        // layout is set to GONE.
        if (waitingForUsageAccess && AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
            waitingForUsageAccess = false;
            ViewCompat.animate(binding.accessibilityLayout)
                    .alpha(0)
                    .setDuration(500)
                    .withEndAction(this::delayHideTip)
                    .start();

        }
    }

    private void delayHideTip() {
        ThreadUtils.postToMain(this::hideTip);
    }

    private void hideTip() {
        binding.accessibilityLayout.setVisibility(View.GONE);
    }

    /**
     * Adds headers in fixed order so that each index matches what the observers pass to
     * showCategoryItems.
     */
    private void addCategories() {
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    items.add(createCategory(getString(R.string.cache_junk)));
                    break;
                case 1:
                    items.add(createCategory(getString(R.string.obsolete_apk)));
                    break;
                case 2:
                    items.add(createCategory(getString(R.string.ad_cache)));
                    break;
                case 3:
                    CleanHeaderItem headerItem = createCategory(getString(R.string.residual_files));
                    // junkSize is a long, so the product is computed as a long; for example, 3 MB
                    // becomes 3145728 bytes.
                    headerItem.setSize(junkSize * (1024 * 1024));
                    headerItem.setIconRes(R.drawable.ico_junk_apps);
                    items.add(headerItem);
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Row clicks are ignored; every position returns false.
        return false;
    }


    private <T extends JunkItem> void showCategoryItems(@ScanType int type, List<T> item) {
        // A null or empty list leaves that header's earlier sub-items as they were.
        if (items == null || items.isEmpty() || item == null || item.isEmpty()) {
            return;
        }

        final CleanHeaderItem category = items.get(type);
        // Cleared first so a repeated emission replaces the sub-items instead of adding to them.
        category.clearSubItems();
        for (int i = 0; i < item.size(); i++) {
            final CleanSubItem subItem = new CleanSubItem(String.valueOf(category.getSubItemsCount() + i), item.get(i));
            category.addSubItem(subItem);
        }
    }

    /**
     * Turns off collapse-only display on every header once the scan ends.
     */
    private void clearSelection() {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (CleanHeaderItem header : items) {
            header.setShowCollapseOnly(false);
        }
    }

    /**
     * Every header gets the finder icon; the residual header then overrides it.
     */
    public static CleanHeaderItem createCategory(String title) {
        return new CleanHeaderItem(title, R.drawable.ico_junk_finder);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPlaceholder();
        observeViewModel();
    }

    private void initPlaceholder() {
    }

    private void setupToolbar() {
        // Clears the title and shows the up arrow; if the host has no action bar, the exception is
        // caught and printed.
        try {
            binding.toolBar.setTitle("");
            getHostActivity().setSupportActionBar(binding.toolBar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        // Scoped to the activity, so it is the same instance CleanActivity uses; the observers are
        // in place before the scan starts.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
        viewModel.getInstalledLiveData().observe(this, this::onInstalledChanged);
        viewModel.getApkLiveData().observe(this, this::onApkChanged);
        viewModel.getAdCacheLiveData().observe(this, this::onAdCacheChanged);
        viewModel.getAppScanFinishLiveData().observe(this, this::onScanFinished);

        requestStoragePermission();
    }


    private void onInstalledChanged(List installed) {
        showCategoryItems(0, installed);
    }

    private void onApkChanged(List apks) {
        showCategoryItems(1, apks);
    }

    private void onAdCacheChanged(List adCaches) {
        showCategoryItems(2, adCaches);
    }

    private void onScanFinished(Boolean aBoolean) {
        // Enables the list and refreshes it after clearSelection, so the redraw reflects the reset
        // headers.
        binding.recyclerView.setEnabled(true);
        clearSelection();
        adapter.getValue().notifyDataSetChanged();
        updateJunkSizeText();
        updateCountText();
        binding.cleanButton.setVisibility(View.VISIBLE);
        // The button slides to translationY 0 over 800 ms after an 800 ms delay, and the first
        // header is expanded once that delay has passed.
        ViewCompat.animate(binding.cleanButton)
                .translationY(0)
                .setStartDelay(800)
                .setDuration(800)
                .start();
        ThreadUtils.postToMain(this::expandFirstCategory, 800);
    }

    private void expandFirstCategory() {
        adapter.getValue().expand(0, true);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // requestEach emits one Permission per requested permission.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, CleanScanFragment::onPermissionError);
    }

    private void onPermissionResult(Permission permission) throws Exception {
        // Starts the scan without checking whether the permission was granted.
        viewModel.executeIntalledAppScan();
    }

    /**
     * Errors from the permission request are ignored.
     */
    private static void onPermissionError(Throwable t) throws Exception {

    }

    private void updateJunkSizeText() {
        // Bytes to whole MB with truncation, e.g. 1572864 gives 1; the residual header is counted in the total.
        int size = (int) (adapter.getValue().getTotalCount() / 1024 / 1024);
        binding.cleanButton.setText(getString(R.string.clean_junk_format, size));
    }

    private void updateCountText() {
        // Truncates to whole megabytes and formats the number in the default locale.
        int size = (int) (adapter.getValue().getTotalSize() / 1024 / 1024);
        binding.sumSizeText.setText(String.format(Locale.getDefault(), "%d", size));
    }

    @Override
    public boolean handleBack() {
        // if start cleaning we cannot interrupt it
        return cleanStarted;
    }
}
