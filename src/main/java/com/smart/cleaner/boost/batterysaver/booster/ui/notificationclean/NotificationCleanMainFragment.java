/*
 * Screen that lists captured notifications and lets the user open, swipe away or clear them all.
 * Rows come from a NotificationCleanViewModel scoped to the host activity, and each list emission
 * refreshes the adapter and switches the empty text against the clean-all button. Cleaning may
 * first pass through a confirm dialog, then clears through the view model and opens the result
 * screen after starting ad requests. When created with autoCleanPending, the first non-empty list
 * triggers one clean without a tap.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanMainBinding;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.NotificationItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter.NotificationAdapter;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter.SwipeCallback;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;

import java.util.List;

import javax.inject.Inject;

public class NotificationCleanMainFragment extends BaseFragment implements Injectable{


    /**
     * Must be injected before onActivityCreated, which hands it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentScopedHolder<NotificationCleanMainBinding> binding;
    private FragmentScopedHolder<NotificationAdapter> listAdapter;
    private NotificationCleanViewModel viewModel;
    /**
     * Held only in this field; the arguments bundle stays empty, so a fragment the framework
     * rebuilds from its arguments starts with false.
     */
    private boolean autoCleanPending = false;
    public static NotificationCleanMainFragment newInstance(boolean autoCleanPending) {
        Bundle args = new Bundle();
        NotificationCleanMainFragment fragment = new NotificationCleanMainFragment();
        fragment.autoCleanPending = autoCleanPending;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives LogHelper a distinct tag prefix when the screen opens for an automatic clean.
        if(autoCleanPending){
            LogHelper.setTagPrefix("点击通知栏清理");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, NotificationCleanMainBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        binding.getValue().btnSetting.setOnClickListener(this::openNotificationApps);
        // Clicks and removals from the list both go through this listener into the view model.
        listAdapter = new FragmentScopedHolder<>(this, new NotificationAdapter(new NotificationAdapter.ItemActionListener() {
            @Override
            public void onItemClicked(NotificationItem item) {
                handleItemClick((NotificationItem) item);
            }

            @Override
            public void onItemRemoved(NotificationItem item) {
                viewModel.removeNotification(item);
                // A single removed row is reported to the result screen as one cleaned
                // notification.
                showCleanResult(1);
            }


            public void handleItemClick(NotificationItem item) {
                // These are the two markers the view model puts on its hint row, so tapping that
                // row opens the guideline instead of sending a notification intent.
                if (ObjectsCompat.equals(item.getTag(), "com.smart.cleaner.boost.batterysaver")
                        || item.getNotifyId() == Integer.MAX_VALUE) {
                    showGuideline();
                } else {
                    viewModel.clickNotification(item);
                }
            }

        }));


        binding.getValue().recyclerView.setAdapter(listAdapter.getValue());
        binding.getValue().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted from dp once, when the decoration is built; every row, the last one
            // included, gets this bottom gap.
            int bottomOffset = DimensionUtil.dpToPx(NotificationCleanMainFragment.this.getContext(), 12);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, bottomOffset);
            }
        });
        // Swipe handling is built on the same adapter instance that the list shows.
        ItemTouchHelper.Callback callback = new SwipeCallback(listAdapter.getValue());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.getValue().recyclerView);

        binding.getValue().btnCleanAll.setOnClickListener(this::onCleanClicked);
    }

    private void openNotificationApps(View v) {
        NotificationAppsActivity.start(getContext());
    }


    private void onCleanClicked(View v) {
        cleanNotifications();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so the instance outlives this fragment's view and is the
        // one other fragments of that activity get for this class.
        viewModel = ViewModelProviders.of(getHostActivity(), viewModelFactory)
                .get(NotificationCleanViewModel.class);
        observeNotifications();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void observeNotifications() {
        // Bound to this fragment's lifecycle, so emissions arrive only while it is started.
        viewModel.getNotifications().observe(this, this::onNotificationsChanged);
    }

    private void onNotificationsChanged(List<NotificationItem> notificationItems) {

        // Every emission replaces the whole adapter contents with the mapped list, hint row
        // included when shown.
        listAdapter.getValue().setItems(notificationItems);
        if (notificationItems.isEmpty()) {
            binding.getValue().tvEmpty.setVisibility(View.VISIBLE);
            binding.getValue().btnCleanAll.setVisibility(View.GONE);
        } else {
            binding.getValue().tvEmpty.setVisibility(View.GONE);
            binding.getValue().btnCleanAll.setVisibility(View.VISIBLE);
        }

        // The flag is cleared before the clean is scheduled, so later emissions never start
        // another one; an empty list leaves it pending until items arrive.
        if(autoCleanPending && !notificationItems.isEmpty()){
            autoCleanPending = false;
            ThreadUtils.runOnMainThread(()->{
                cleanNotifications();
            });
            //点击通知栏进来，自动开始全部清理
        }
    }


    private void showGuideline(){
        // replace keeps at most one guideline fragment in the container however often the hint row
        // is tapped, and commitAllowingStateLoss lets the commit proceed even after state has been
        // saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.container_show_tip,
                        NotificationCleanerGuidelineFragment.newInstance()
                ).commitAllowingStateLoss();

    }

    private void cleanNotifications() {
        LogHelper.setTagPrefix("通知栏清理次数");
        // Read before clearAll so the result shows the count that was on screen, less the hint row.
        // The value is captured for the dialog callback.
        int size = listAdapter.getValue().getItemCount() - (viewModel.shouldShowSelfItem() ? 1 : 0);
        // On the dialog path nothing is cleared until confirm; cancelling leaves the list as it
        // is. Example: five rows with the hint row shown gives size 4 for either path.
        if (viewModel.needsConfirm()) {
            NotificationCleanerRemoveDialogFragment.show(getChildFragmentManager(),(stopPrompt) -> {
                cleanAfterConfirm(size, stopPrompt);
            });
        } else {
            viewModel.clearAll();
            showCleanResult(size);
        }
    }

    /**
     * stopPrompt carries the dialog's checkbox state, and when set the settings are told not to
     * ask again before the clear.
     */
    private void cleanAfterConfirm(int num, boolean stopPrompt) {
        if (stopPrompt) {
            viewModel.markDialogShown();
        }
        viewModel.clearAll();
        showCleanResult(num);
    }

    /**
     * Both ad requests start before the result activity opens; num is formatted into the
     * clean_notification_bar_tips string.
     */
    private void showCleanResult(int num) {

        InterstitialAdManager.getInstance().requestInterstitialAd();
        NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result),
                getString(R.string.facebook_result)).preloadAd();

        OptimzeResultActivity.start(getContext(),
                getString(R.string.clean_notification_title),
                getString(R.string.boost_result_title),
                getString(R.string.clean_notification_bar_tips, num));

    }
    /**
     * Any failure while setting the toolbar is only printed, and the screen goes on without the up
     * arrow.
     */
    private void setupToolbar(){
        try{
            binding.getValue().toolBar.setTitle("");
            getHostActivity().setSupportActionBar(binding.getValue().toolBar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
