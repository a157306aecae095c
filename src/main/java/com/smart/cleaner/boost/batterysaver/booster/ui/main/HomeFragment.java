/*
 * Builds the home screen: an optional ad pager page, a grid of booster tools, a list of extra
 * tools, a live traffic readout and a banner recommending the first uninstalled app. It pulls its
 * data from an activity-scoped HomeViewModel through LiveData. It starts and stops the traffic
 * stream in onStart and onStop. Tools that need usage access on Android O and later go through
 * requestUsageAccess. That method watches the usage-stats app op and runs a launch callback when
 * the op changes, or falls back to onActivityResult with one of the REQ_ codes. Ad events from the
 * EventBus unlock swiping to the ad page.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.app.AppOpsManager;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.FunctionItem;
import com.smart.cleaner.boost.batterysaver.booster.model.RecommendApp;
import com.smart.cleaner.boost.batterysaver.booster.ui.applock.AppLockMainActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.battery.BatteryAnalyzeActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.CleanPhotoActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.cpu.CpuOptizedActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.gamebox.GameBoxActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.network.NetworkStatsActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentHomeBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements Injectable {

    /**
     * Request codes used only on the fallback path of requestUsageAccess; onActivityResult maps
     * each code back to the tool that asked for access.
     */
    private static final int REQ_CLEAN = 1;
    private static final int REQ_CLEAN_MEMORY = 2;
    private static final int REQ_CPU = 3;
    private static final int REQ_BATTERY = 4;
    private static final int REQ_NETWORK = 5;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private HomePagerAdapter pagerAdapter;
    private MainFunctionAdapter boosterAdapter;
    private HomeAdapter extraAdapter;
    // 用来标记权限申请步骤
    private boolean waitingUsageAccess = false;
    /**
     * At most one listener is registered at a time: requestUsageAccess unregisters the previous
     * one before installing a new one, and onDestroy removes the last.
     */
    private AppOpsManager.OnOpChangedListener usageListener;

    /**
     * Disposed in onDestroy; a disposed CompositeDisposable cannot take new subscriptions, so
     * subscribeAdInflate must run before that point.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read once from the view model in onViewCreated; it sets the pager's page count and decides
     * whether onResume fetches the wall ad.
     */
    private boolean showWallAd;
    /**
     * Fetched lazily on the first usage-access request and kept so onDestroy can unregister the
     * listener.
     */
    private AppOpsManager appOps;

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity means this fragment shares the view model with the activity's
        // other users, and it survives view recreation. viewModelFactory must already be injected
        // when this line runs.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                                                          .get(HomeViewModel.class);
        // Must come before setupPager, which passes this flag to the pager adapter.
        showWallAd = viewModel.isWallAdEnabled();
        setupPager();
        setupBoosterList();
        setupExtraList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The selected tab holds the VIP type. LiveData delivers the current value to a new
        // observer once it is started, so the tool lists fill from what the view model built in
        // its constructor.
        viewModel.getSelectedTabData().observe(this, (tab) -> onTabChanged(tab));
        viewModel.getBoosterTools().observe(this, (tools) -> showBoosterTools(tools));
        viewModel.getExtraTools().observe(this, (tools) -> showExtraTools(tools));
        viewModel.getStorageUsage().observe(this, (usage) -> showStorage(usage));

        // VIP users never subscribe to ad events, so the pager stays locked on the first page for
        // them.
        if (!AppSettings.isVip(getContext())) {
            subscribeAdInflate();
        }
        // Only the first recommended app that is not installed gets the banner; the break stops
        // after one. If every app is installed, the header keeps its layout visibility.
        if (!AppSettings.isVip(getContext()) && !AppSettings.RecommendTimeSettings.isRecommendClosedRecently(getContext())) {
            List<RecommendApp> list = getRecommendApps();
            for (RecommendApp app : list) {
                if (PackageUtils.isInstalled(getContext(), app.packageName)) continue;
                binding.imageBanner.setImageResource(app.bannerRes);
                binding.textTitle.setText(app.desc);
                binding.imageBanner.setOnClickListener((v) -> {
                    openRecommend(app, v);
                });
                binding.headerLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The close icon is wired even when no banner was shown, so the listener exists whatever
        // the header's state.
        binding.imageIcon.setOnClickListener((v) -> dismissRecommend(v));
    }

    /**
     * Only the VIP case changes anything. It pins the pager to page 0 without animation, disables
     * swiping, hides the indicator and the header, and asks both adapters to drop hidden items. A
     * non-VIP value leaves the current UI as it is.
     */
    private void onTabChanged(Integer tab) {

        if (AppSettings.isVip(getContext())) {
            binding.viewPager.setCurrentItem(0, false);
            binding.viewPager.setScanScroll(false);
            binding.pageIndicator.setVisibility(View.GONE);
            if (boosterAdapter != null) {
                boosterAdapter.removeHiddenItems(true);
            }
            if (extraAdapter != null) {
                extraAdapter.removeHiddenItems(true);
            }
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    private void showBoosterTools(List tools) {
        boosterAdapter.setItems(tools);
    }

    private void showExtraTools(List tools) {
        extraAdapter.setItems(tools);
    }

    /**
     * The pair comes from TrafficSpeeds.rxTxBytesPerSecond, so it holds per-second receive and
     * transmit byte counts shown in the extra-tools list, not storage sizes.
     */
    private void showStorage(Pair<Long, Long> usage) {
        extraAdapter.updateNetworkSpeed(usage);
    }

    private void openRecommend(RecommendApp app, View view) {
        // The referrer value is URL-encoded: %3D stands for '=', so the store receives
        // utm_source=cleaner_home_recommend as one parameter.
        DimensionUtil.openUrl(getContext(), "market://details?id=" +
                app.packageName + "&referrer=utm_source%3Dcleaner_home_recommend");
    }

    private void dismissRecommend(View view) {
        // Records the close time, which isRecommendClosedRecently checks in onActivityCreated, so
        // the banner stays hidden on later screens for a while.
        AppSettings.RecommendTimeSettings.setCloseRecommendTime(getContext());
        binding.headerLayout.setVisibility(View.GONE);
    }

    public List<RecommendApp> getRecommendApps() {
        List<RecommendApp> list = new ArrayList<>();

        final String title1 = getString(R.string.recommend_cooler_title);
        final String desc1 = getString(R.string.recommend_cooler_desc);
        final String action1 = getString(R.string.recommend_action);
        final int icon1 = R.drawable.inner_ad_cpu_logo;
        final int banner1 = R.drawable.inner_ad_cpu_top;

        RecommendApp a1 = new RecommendApp("sdfasdfasdf", title1, desc1, action1, icon1, banner1);

        final String title2 = getString(R.string.recommend_booster_title);
        final String desc2 = getString(R.string.recommend_booster_desc);
        final String action2 = getString(R.string.recommend_action);

        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the UI thread so the pager has a chance to lay out its children before
        // showAdPage checks the child count.
        ThreadUtils.runOnUiThread(() -> {
            showAdPage();
        });

        // Paired with unsubscribeStorage in onStop, so traffic polling runs only while the
        // fragment is visible.
        viewModel.subscribeStorage();
    }

    private void showAdPage() {
        // The jump to the ad page happens only when the pager has more than one child and swiping
        // was enabled, which onAdInflated does once a wall ad loads. The binding check covers the
        // post arriving after onDestroy.
        if (binding != null && binding.viewPager.getChildCount() > 1 && binding.viewPager.isScanScrollEnabled()) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.unsubscribeStorage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fetches are limited by a one-minute RateLimiter, so frequent resumes do not refetch
        // each time. Any exception is printed and swallowed, so an ad failure never aborts
        // onResume.
        try {
            if (showWallAd) {
                //fetch wall AD
                NativeAdManager.getInstance(getString(R.string.slot_wall),
                        getString(R.string.admob_wall), getString(R.string.facebook_wall),
                        false, new RateLimiter<String>(1L, TimeUnit.MINUTES)).fetchAd();
            }

            //icon AD
            NativeAdManager.getInstance(getString(R.string.slot_icon),
                    getString(R.string.admob_icon), null, false,
                    new RateLimiter<String>(1L, TimeUnit.MINUTES)).fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops any late ad event from touching the binding after it is cleared
        // below.
        unsubscribeAds();
        if (usageListener != null && appOps != null) {
            // stopWatchingUsage is posted, so it runs after onDestroy returns; appOps and
            // usageListener are not cleared, so they are still set when it runs.
            ThreadUtils.runOnUiThread(() -> {
                stopWatchingUsage();
            });
        }
        // Clearing the binding makes delayed runnables such as showAdPage and showAdPageDelayed
        // return early instead of touching a dead view.
        binding = null;
    }

    private void stopWatchingUsage() {
        // AppOpsManager.stopWatchingMode exists only from API 19, hence the guard.
        if (Build.VERSION.SDK_INT >= 19) {
            appOps.stopWatchingMode(usageListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reached only when requestUsageAccess fell back to startActivityForResult. Each case
        // restarts its tool only if the device is on O or later and access is now granted;
        // otherwise returning from settings does nothing.
        switch (requestCode) {
            case REQ_CLEAN:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && UsageAccessUtil.hasUsageAccess(getActivity())) {
                    CleanActivity.start(getContext());
                }
                break;
            case REQ_CLEAN_MEMORY:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && UsageAccessUtil.hasUsageAccess(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                }
                break;
            case REQ_CPU:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && UsageAccessUtil.hasUsageAccess(getActivity())) {
                    CpuOptizedActivity.start(getContext());
                }
                break;
            case REQ_BATTERY:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && UsageAccessUtil.hasUsageAccess(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                }
                break;
            case REQ_NETWORK:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && UsageAccessUtil.hasUsageAccess(getActivity())) {
                    NetworkStatsActivity.start(getContext());
                }
                break;
        }
    }

    private void subscribeAdInflate() {
        // Events are moved to the main thread because the handler touches views.
        // distinctUntilChanged drops an event equal to the one just before it, and the filter
        // keeps only wall-slot events. The error consumer keeps an error in the stream from being
        // rethrown as an unhandled error.
        disposables.add(EventBus.getDefault().toObservable(AdInflateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter((event) -> isWallAdEvent(event))
                .subscribe((event) -> onAdInflated(event), (e) -> onSubscribeError(e)));
    }

    private static void onSubscribeError(Throwable e) throws Exception {}

    private boolean isWallAdEvent(AdInflateEvent event) throws Exception {
        return ObjectsCompat.equals(event.slotId, getString(R.string.slot_wall));
    }

    private void onAdInflated(AdInflateEvent event) throws Exception {
        LogHelper.setTagPrefix("展示首页广告");
        // Enabling swipe here is what lets showAdPage move to page 1 on later starts.
        binding.viewPager.setScanScroll(true);
        binding.pageIndicator.setVisibility(View.VISIBLE);
        // For example, an ad that inflates at time t leaves the pager on page 0 until t plus 1500
        // ms, then it scrolls to the ad.
        ThreadUtils.runOnUiThreadDelayed(() -> showAdPageDelayed(), 1500);
    }

    private void showAdPageDelayed() {
        // The 1500 ms delay can outlast the fragment, so a cleared binding means onDestroy already
        // ran.
        if (binding == null) {
            return;
        }
        binding.viewPager.setCurrentItem(1);
    }

    private void unsubscribeAds() {
        disposables.dispose();
    }

    private void setupPager() {
        // The adapter uses the child fragment manager, so its page fragments belong to this
        // fragment's lifecycle.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), showWallAd);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.pageIndicator.setViewPager(binding.viewPager);
        // Swiping starts disabled; only onAdInflated turns it on, and onTabChanged forces it off
        // for VIP users.
        binding.viewPager.setScanScroll(false);
    }

    private void setupBoosterList() {
        binding.recyclerViewFirst.setHasFixedSize(true);
        // Nested scrolling is off so the grid scrolls with its parent layout instead of on its
        // own.
        binding.recyclerViewFirst.setNestedScrollingEnabled(false);
        // GridLayoutManager extends LinearLayoutManager, so the declared type still gives a
        // three-column vertical grid.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3,
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewFirst.setLayoutManager(layoutManager);
        boosterAdapter = new MainFunctionAdapter((item) -> onBoosterToolClick(item));
        binding.recyclerViewFirst.setAdapter(boosterAdapter);
    }

    private void onBoosterToolClick(FunctionItem item) {
        // The type codes match those built in HomeViewModel.buildBoosterTools. Type 5, the
        // solitaire item, has no case here, so tapping it does nothing in this fragment. On O and
        // later, the four scanning tools go through the usage-access check; older devices launch
        // them directly.
        switch (item.type) {
            case 0:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    startCleanWithPermission();
                } else {
                    CleanActivity.start(getContext());
                }
                break;
            case 1:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    startCleanMemoryWithPermission();
                } else {
                    CleanMemoryActivity.start(getContext());
                }
                break;
            case 2:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    startCpuWithPermission();
                } else {
                    CpuOptizedActivity.start(getContext());
                }
                break;
            case 3:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    startBatteryWithPermission();
                } else {
                    BatteryAnalyzeActivity.start(getContext());
                }
                break;
            case 4:
                AppManagerActivity.start(getContext());
                break;
        }
    }

    private void setupExtraList() {
        binding.recyclerViewSecond.setHasFixedSize(true);
        binding.recyclerViewSecond.setNestedScrollingEnabled(false);
        // The margin is given in dp and converted to pixels. For example, at density 2 it comes to
        // about 156 px, which indents each 1-pixel divider past the item icon.
        int dividerWidth = DimensionUtil.dp2px(getContext(), 78.0F);
        binding.recyclerViewSecond.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .colorResId(R.color.colorLightGray)
                .margin(dividerWidth, 0)
                .build());
        extraAdapter = new HomeAdapter((item) -> onExtraToolClick(item));
        binding.recyclerViewSecond.setAdapter(extraAdapter);
    }

    private void onExtraToolClick(FunctionItem item) {
        // Codes match HomeViewModel.buildExtraTools. Only the network tool (9) needs usage access,
        // and only on O and later.
        switch (item.type) {
            case 6:
                AppLockMainActivity.start(getContext());
                break;
            case 7:
                CleanPhotoActivity.start(getContext());
                break;
            case 9:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    startNetworkWithPermission();
                } else {
                    NetworkStatsActivity.start(getContext());
                }
                break;
            case 10:
                NotificationCleanActivity.start(getContext());
                break;
            case 11:
                GameBoxActivity.start(getContext());
                break;
        }
    }

    /**
     * 清理垃圾，需要判断是否有使用权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startCleanWithPermission() {
        if (UsageAccessUtil.hasUsageAccess(getActivity())) {
            CleanActivity.start(getContext());
        } else {
            // The callback runs after the user grants access in system settings, so it uses the
            // startWithBackHome variant instead of the plain start used when access already
            // exists.
            requestUsageAccess(REQ_CLEAN, () -> launchClean());
        }
    }

    private void launchClean() {
        CleanActivity.startWithBackHome(getContext());
    }

    /**
     * 清理内存，需要判断是否有使用权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startCleanMemoryWithPermission() {
        if (UsageAccessUtil.hasUsageAccess(getActivity())) {
            CleanMemoryActivity.start(getContext());
        } else {
            // Same pattern as cleaning: direct start with access, otherwise a request whose
            // callback uses startFromBackground.
            requestUsageAccess(REQ_CLEAN_MEMORY, () -> launchCleanMemory());
        }
    }

    private void launchCleanMemory() {
        CleanMemoryActivity.startFromBackground(getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startCpuWithPermission() {
        if (UsageAccessUtil.hasUsageAccess(getActivity())) {
            CpuOptizedActivity.start(getContext());
        } else {
            // The callback uses startWithBack because it fires while the user is still in system
            // settings.
            requestUsageAccess(REQ_CPU, () -> launchCpu());
        }
    }

    private void launchCpu() {
        CpuOptizedActivity.startWithBack(getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startNetworkWithPermission() {
        if (UsageAccessUtil.hasUsageAccess(getActivity())) {
            NetworkStatsActivity.start(getContext());
        } else {
            // The callback uses startClearTop because it fires from the settings screen.
            requestUsageAccess(REQ_NETWORK, () -> launchNetwork());
        }
    }

    private void launchNetwork() {
        NetworkStatsActivity.startClearTop(getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startBatteryWithPermission() {
        if (UsageAccessUtil.hasUsageAccess(getActivity())) {
            BatteryAnalyzeActivity.start(getContext());
        } else {
            // The callback uses startNeedBackHome because it fires from the settings screen.
            requestUsageAccess(REQ_BATTERY, () -> launchBattery());
        }
    }

    private void launchBattery() {
        BatteryAnalyzeActivity.startNeedBackHome(getContext());
    }

    /**
     * 请求系统权限
     *
     * @param requestCode
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestUsageAccess(int requestCode, Runnable onGranted) {
        try {
            // Set before anything can fail, so the listener path can act. handleUsageChanged
            // clears the flag on its first accepted change, so the callback runs at most once per
            // request.
            waitingUsageAccess = true;

            if (appOps == null) {
                appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // The previous listener is removed so that two callbacks cannot both launch activities
            // after one change.
            if (usageListener != null) {
                appOps.stopWatchingMode(usageListener);
            }

            usageListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    // The app-op callback may arrive off the main thread, so the handling is
                    // posted to the UI thread before it touches fragment state or starts
                    // activities.
                    ThreadUtils.runOnUiThread(() -> handleUsageChanged(packageName, onGranted));
                }

                private void handleUsageChanged(String packageName, Runnable onGranted) {
                    // Three checks guard the callback: a request must be pending, the change must
                    // be for this app's package, and the fragment must still be attached. Only
                    // then does it clear the flag, unregister itself (this is the listener) and
                    // run the launch callback.
                    if (!waitingUsageAccess) {
                        return;
                    }
                    if (!ObjectsCompat.equals(packageName, getContext().getPackageName())) {
                        return;
                    }
                    if (isDetached()) {
                        return;
                    }
                    waitingUsageAccess = false;
                    appOps.stopWatchingMode(this);
                    if (onGranted != null) {
                        onGranted.run();
                    }
                }
            };

            // The watch covers only the usage-stats op for this package, and it is registered
            // before the settings screen opens so that no change is missed.
            appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    getContext().getPackageName(), usageListener);

            startActivity(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS));
            // PermissionOpenTipActivity is started right after settings so it shows as a guide on
            // top of the settings screen.
            PermissionOpenTipActivity.start(getContext());
        } catch (Exception e) {
            // Fallback if any step above throws: settings opens for a result with NO_HISTORY, so
            // it is not kept in the back stack, and onActivityResult re-checks access using
            // requestCode.
            Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, requestCode);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    /**
     * Page 0 is the storage view; page 1, the ad, exists only when showAdTab is set. getItem
     * returns null only for positions beyond getCount, which the pager never asks for.
     */
    private static class HomePagerAdapter extends FragmentStatePagerAdapter {

        private boolean showAdTab;

        private HomePagerAdapter(FragmentManager fm, boolean showAd) {
            super(fm);
            showAdTab = showAd;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return StorageCapacityFragment.newInstance();
                case 1:
                    return HomeAdFragment.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            if (showAdTab) {
                return 2;
            }
            return 1;
        }
    }

}
