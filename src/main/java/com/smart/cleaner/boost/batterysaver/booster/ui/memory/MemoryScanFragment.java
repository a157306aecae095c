/*
 * Shows the running-app list, lets the user pick apps and starts the boost. The view is inflated
 * with data binding, and the adapter and click handlers are set in onViewCreated. In
 * onActivityCreated the activity-scoped MemoryScanViewModel is fetched, its items and completion
 * are observed and the scan starts. A boost click persists selections and then takes one of three
 * paths. It cleans directly, starts the boost service when the accessibility service is on, or
 * asks the user to enable that service and finishes the decision in onResume when they return. The
 * boosted flag feeds handleBack.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.memory;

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
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.model.AppItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.AccessibilityTipDialog;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BackHandler;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OverlayTipManager;
import com.smart.cleaner.boost.batterysaver.booster.util.AccessibilityHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.MemoryScanBinding;

import java.util.List;

import javax.inject.Inject;

public class MemoryScanFragment extends BaseFragment implements Injectable,BackHandler {

    private static final String TAG = "MemoryScanFragment--->call:  %s";

    /**
     * Holds the list adapter; every size, count and selection figure shown on this screen is read
     * back from it.
     */
    private FragmentScopedHolder<MemoryInfoAdapter> adapterWrapper;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MemoryScanViewModel viewModel;
    private MemoryScanBinding binding;
    /**
     * Set just before opening accessibility settings so onResume knows the user is returning from
     * there.
     */
    private boolean waitingForAccessibility = false;
    private boolean boosted = false;
    /**
     * Whether the notification option is on. It starts true when AppSettings.shouldNotify says so
     * and flips with each tap on the icon.
     */
    private boolean checked = false;

    public static MemoryScanFragment newInstance(){
        Bundle args = new Bundle();
        MemoryScanFragment fragment = new MemoryScanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_memory, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The adapter reports selection changes to onItemSelected, which refreshes the button and
        // records the choice in the view model.
        adapterWrapper = new FragmentScopedHolder<>(MemoryScanFragment.this,new MemoryInfoAdapter(this::onItemSelected));
        binding.appList.setAdapter(adapterWrapper.getValue());

        binding.setListener(this::onBoostClicked);
        binding.iconImage.setOnClickListener(this::onCheckToggled);
        if(AppSettings.shouldNotify(getContext())){
            binding.contentLayout.setVisibility(View.VISIBLE);
            checked = true;
        }
    }

    /**
     * The choice goes only into the view model's in-memory map; it reaches preferences on the next
     * boost click.
     */
    private void onItemSelected(AppItem app) {
        updateBoostButton();
        viewModel.saveSelection(app);

    }


    private void onBoostClicked() {
        // Selections are saved before any branch, so even a boost that cleans nothing keeps the
        // user's picks for the next scan.
        viewModel.persistSelections();
        if(checked) {
            viewModel.notifyBoostNotification();
        }
        // With nothing selected (size 0) the clean path runs without setting a description or
        // title here.
        if (adapterWrapper.getValue().getSelectedSize() <= 0) {
            viewModel.cleanSelected();
            return;
        }
        if(AccessibilityHelper.needsAccessibilityGuide()){
            boolean isOpen = AccessibilityHelper.isAccessibilityServiceEnabled(getContext());
            if(isOpen){
                boosted = true;
                viewModel.setDescription(getString(R.string.boost_result_title));
                // The title is the selected byte count rendered by Formatter.formatFileSize;
                // startBoostService later passes it with the description to the boost service.
                viewModel.setTitle(Formatter.formatFileSize(getContext(),adapterWrapper.getValue().getSelectedSize()));
                viewModel.boostSelectedApps();
            }else {
                AccessibilityTipDialog.show(getFragmentManager(),new AccessibilityTipDialog.TipResultListener() {
                    @Override
                    public void onConfirmed() {
                        // Dialog callbacks are moved onto the main thread, since they touch views,
                        // start an activity and set LiveData values.
                        ThreadUtils.runOnMainThread(this::enableAccessibility);
                    }

                    private void enableAccessibility(){
                        waitingForAccessibility = true;
                        DimensionUtil.openAccessibilitySettings(getContext());
                        OverlayTipManager.getInstance().show(App.getInstance(), 2);
                    }

                    @Override
                    public void onCancelled() {
                        ThreadUtils.runOnMainThread(this::showBoostResult);
                    }

                    private void showBoostResult() {
                        viewModel.setDescription(getString(R.string.boost_result_title));
                        viewModel.setTitle(Formatter.formatFileSize(getContext(),adapterWrapper.getValue().getSelectedSize()));
                        viewModel.cleanSelected();
                    }
                });
            }
        }else {
            viewModel.setDescription(getString(R.string.boost_result_title));
            viewModel.setTitle(Formatter.formatFileSize(getContext(),adapterWrapper.getValue().getSelectedSize()));
            viewModel.cleanSelected();
        }

    }

    private void onCheckToggled(View view) {
        checked = !checked;
        binding.iconImage.setImageResource(checked? R.drawable.checked:R.drawable.check);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the accessibility settings screen
        if(waitingForAccessibility){
            waitingForAccessibility = false;
            boolean openStatus = AccessibilityHelper.isAccessibilityServiceEnabled(getContext());
            if(openStatus){
                boosted = true;
                viewModel.setDescription(getString(R.string.boost_result_title));
                viewModel.setTitle(Formatter.formatFileSize(getContext(),adapterWrapper.getValue().getSelectedSize()));
                viewModel.boostSelectedApps();
            }else {
                viewModel.setDescription(getString(R.string.boost_result_title));
                viewModel.setTitle(Formatter.formatFileSize(getContext(),adapterWrapper.getValue().getSelectedSize()));
                viewModel.cleanSelected();
            }
        }
    }


    private void setupToolbar(){
        try {
            binding.toolbar.setTitle("");
            getHostActivity().setSupportActionBar(binding.toolbar);
            getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupViewModel(){
        // Scoped to the activity, so this fragment and CleanMemoryActivity share one view model,
        // and the activity's completed observer also sees the result of the scan started here.
        viewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(MemoryScanViewModel.class);
        viewModel.items().observe(this, this::submitItems);
        viewModel.completed().observe(this,this::onScanFinished);
        viewModel.startScan();
    }

    private void submitItems(@NonNull List<AppItem> items) {
        adapterWrapper.getValue().setItems(items);
    }

    private void onScanFinished(@NonNull Boolean completed) {
        // Runs on the delayed completion, so the list, button and summary are refreshed only after
        // the scan ends; the button then slides to translationY 0 from wherever the layout places
        // it.
        binding.appList.setEnabled(true);
        updateBoostButton();
        updateSummary();
        binding.titleText.setText(getString(R.string.running_apps_num_format,adapterWrapper.getValue().getItemCount()));
        binding.boostButton.setVisibility(View.VISIBLE);
        ViewCompat.animate(binding.boostButton)
                .translationY(0)
                .setDuration(800)
                .start();
    }


    private void updateBoostButton(){
        long selectedSize = adapterWrapper.getValue().getSelectedSize();
        // Integer division truncates to whole MiB, e.g. 5000000 bytes gives 4 and 1000000 gives 0,
        // and 0 shows the plain boost label instead of a size.
        int mbs = (int) (selectedSize/1024/1024);
        if(mbs == 0){
            binding.boostButton.setText(R.string.boost);
        }else {
            binding.boostButton.setText(getString(R.string.boost_memory_format,mbs));
        }
    }

    private void updateSummary() {
        long totalSize = this.adapterWrapper.getValue().getTotalSize();
        // When the total is under 1 MiB the number would read 0, so the app count is shown
        // instead, labelled APP(s), as long as the list is not empty.
        int mbTotal = (int) (totalSize/1024/1024);
        binding.sumText.setText(String.valueOf(mbTotal));
        if (mbTotal == 0) {
            try {
                if (this.adapterWrapper.getValue().getItemCount() > 0) {
                    binding.sumText.setText("" + this.adapterWrapper.getValue().getItemCount());
                    binding.noteText.setText("APP(s)");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public boolean handleBack() {
        // True only after the boost service path was taken, not after a plain clean.
        return boosted;
    }


    public interface BoostClickListener{
        void onBoostBtnClicked();
    }


}
