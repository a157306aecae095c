/*
 * Shows the device's storage and memory usage in two cards and routes the two clean buttons to
 * their cleaner screens. The inner StorageRefresher polls sizes on the main thread and pushes them
 * into StorageViewModel. That view model's LiveData then drives the cards, once onActivityCreated
 * has started observing it. The refresher is created in onViewCreated, runs its timer between
 * onStart and onStop, and unregisters its battery receiver in onDestroy. When
 * VersionUtils.isSdkAtLeast(O) holds, cleaning first needs usage access; without it the user is
 * sent to the system settings, and the request is resumed in onActivityResult.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.StorageUsage;
import com.smart.cleaner.boost.batterysaver.booster.rx.scheduler.MainThreadTransformer;
import com.smart.cleaner.boost.batterysaver.booster.ui.clean.CleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.memory.CleanMemoryActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import com.smart.cleaner.boost.batterysaver.databinding.StorageCapacityFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StorageCapacityFragment extends BaseFragment implements Injectable {

    /**
     * Request codes that tell onActivityResult which cleaner to open after the user returns from
     * the usage-access settings screen.
     */
    private static final int REQUEST_CLEAN_STORAGE = 1;
    private static final int REQUEST_CLEAN_MEMORY = 2;


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private StorageCapacityFragmentBinding binding;

    private StorageViewModel viewModel;

    private StorageRefresher updater;

    /**
     * Set true in onStart so that the first value of each kind after the fragment becomes visible
     * is animated. The matching observer clears the flag after one use, so later ticks only set
     * the text.
     */
    private boolean animateJunk = false;
    private boolean animateBoost = false;

    public static StorageCapacityFragment newInstance() {
        return new StorageCapacityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storage_capacity, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both handlers skip the usage-access check when isSdkAtLeast(O) is false and open the
        // cleaner directly.
        binding.setPresenter(new CleanClickListener(){

            @Override
            public void onStorageCleanClicked() {
                if(VersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)){
                    openStorageClean();
                }else{
                    CleanActivity.start(getContext());
                }
            }

            @Override
            public void onMemoryCleanClicked() {
                if(VersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)){
                    openMemoryClean();
                }else{
                    CleanMemoryActivity.start(getContext());
                }
            }
        });
        // Kept across view recreation and nulled only in onDestroy, so a new view reuses the
        // existing refresher and its registered receiver.
        if (updater == null) {
            updater = new StorageRefresher();
        }

    }


    /**
     * Opens the cleaner at once if usage access is already granted. Otherwise it launches the
     * usage-access settings for a result and then also starts PermissionOpenTipActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openStorageClean(){
        if(UsageAccessUtil.hasUsageAccess(getActivity())){
            CleanActivity.start(getContext());
        }else{
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivityForResult(intent,REQUEST_CLEAN_STORAGE);
            PermissionOpenTipActivity.start(getContext());
        }
    }


    /**
     * Same flow as openStorageClean, but for the memory cleaner and REQUEST_CLEAN_MEMORY.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openMemoryClean(){
        if(UsageAccessUtil.hasUsageAccess(getActivity())){
            CleanMemoryActivity.start(getContext());
        }else{
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivityForResult(intent,REQUEST_CLEAN_MEMORY);
            PermissionOpenTipActivity.start(getContext());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with this fragment as the lifecycle owner means LiveData delivers values only
        // while the fragment is started.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StorageViewModel.class);
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored. Access is re-checked directly, and the cleaner opens only if
        // access is now granted; otherwise nothing happens.
        switch (requestCode){
            case REQUEST_CLEAN_STORAGE:
                if(VersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    if (UsageAccessUtil.hasUsageAccess(getActivity())) {
                        CleanActivity.start(getContext());
                    }
                }
                break;

            case REQUEST_CLEAN_MEMORY:
                if(VersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    if (UsageAccessUtil.hasUsageAccess(getActivity())) {
                        CleanMemoryActivity.start(getContext());
                    }
                }
                break;

            default:
                break;

        }
    }

    private void observeViewModel(){
        viewModel.getBoostUsage().observe(this, this::onBoostChanged);
        viewModel.getJunkUsage().observe(this, this::onJunkChanged);
    }

    /**
     * Boost values go to updateStorageCard with the animateJunk flag, and junk values go to
     * updateMemoryCard with animateBoost. Each flag is reset after its first use.
     */
    private void onBoostChanged(@NonNull StorageUsage boostUsage){
        updateStorageCard(animateJunk, boostUsage);
        animateJunk = false;
    }

    private void onJunkChanged(@NonNull StorageUsage junkUsage){
        updateMemoryCard(animateBoost, junkUsage);
        animateBoost = false;
    }

    private void updateStorageCard(boolean animate, StorageUsage usage){
        // Rounded percentage of total: 3 GB used of 4 GB gives 0.75 × 100 = 75. Because the
        // division is in float, a zero total yields NaN or infinity instead of throwing, and
        // Math.round turns these into 0 or Integer.MAX_VALUE.
        final int percent = Math.round((float)usage.getUsed() / usage.total * 100);
        // The used size is wrapped in a white font tag, so Html.fromHtml renders it in white,
        // followed by "/total".
        binding.memoryInfoView.setText(Html.fromHtml(String.format(Locale.getDefault(), "<font color='#ffffff'>%s</font>/%s", PackageUtils.formatSize(usage.getUsed()), PackageUtils.formatSize(usage.total))));
        if(animate){
            animatePercent(binding.memoryProgressView, percent);
            // Only this card plays the slide-in animation on the rocket image, and only on an
            // animated update.
            startSlideInAnimation();
        }else{
            binding.memoryProgressView.setText(String.format(Locale.getDefault(), "%d%%", percent));
        }
    }

    private void updateMemoryCard(boolean animate, StorageUsage usage){
        // Same percentage formula as the other card, applied to the junk values.
        final int percent = Math.round((float)usage.getUsed() / usage.total * 100);
        binding.storageInfoView.setText(Html.fromHtml(String.format(Locale.getDefault(), "<font color='#ffffff'>%s</font>/%s", PackageUtils.formatSize(usage.getUsed()), PackageUtils.formatSize(usage.total))));
        if(animate){
            animatePercent(binding.storageProgressView, percent);
        }else{
            binding.storageProgressView.setText(String.format(Locale.getDefault(), "%d%%", percent));
        }
    }

    public void animatePercent(TextView textView, int percentEnd){
        // Counts from 0 to the target over one second. The overshoot interpolator pushes the value
        // past the target briefly before settling, so the text can show more than percentEnd
        // mid-animation.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percentEnd);
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.addUpdateListener((animation) -> setAnimatedPercent(textView, animation));
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    private static void setAnimatedPercent(TextView textView, ValueAnimator percent){
        try {
            // Any failure reading the animated value or setting the text is printed, and that
            // frame is skipped.
            int val = (Integer)percent.getAnimatedValue();
            textView.setText(String.format(Locale.getDefault(), "%d%%", val));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flags are set after start() but before any tick, because the first emission comes
        // 300 ms later on the main thread.
        updater.start();
        animateJunk = true;
        animateBoost = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the timer leaves the battery receiver registered until release() runs in
        // onDestroy.
        updater.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updater.release();
        updater = null;
    }

    private void startSlideInAnimation(){
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        anim.setDuration(1000);
        binding.rocketImage.startAnimation(anim);
    }

    /**
     * Polls storage and memory sizes on a timer and records the battery temperature. The
     * temperature comes from an ACTION_BATTERY_CHANGED receiver registered on the host activity
     * when the refresher is constructed.
     */
    private class StorageRefresher {

        private Disposable subscription;

        /**
         * Degrees Celsius from the latest battery broadcast; nothing in this class reads it.
         */
        private float temperature;

        private StorageRefresher(){
            // Needs an attached activity; construction happens in onViewCreated, where
            // getActivity() is available.
            getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        private void start(){
            startTimer();
        }

        private void stop(){
            stopTimer();
        }

        private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent != null && intent.getAction() != null){
                    switch (intent.getAction()){
                        case Intent.ACTION_BATTERY_CHANGED:
                            // EXTRA_TEMPERATURE is in tenths of a degree, so 315 becomes 31.5; a
                            // missing extra gives 0.
                            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)/10.0f;
                            break;

                        default:
                            break;

                    }
                }
            }
        };

        private void startTimer(){
            // Disposes any running subscription first, so calling start twice never leaves two
            // timers running.
            stopTimer();

            // First tick after 300 ms, then one every 10 000 ms. Ticks are emitted on the main
            // thread, so the LiveData setValue calls reached from onTick run there.
            subscription = Observable.interval(300, 10000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(MainThreadTransformer.getInstance())
                    .subscribe(this::onTick);

        }

        private void onTick(Long aLong) throws Exception{
            refreshStorageUsage();
            refreshMemoryUsage();
        }

        private void refreshStorageUsage(){
            StorageUsage storageUsage = PackageUtils.getInternalStorageUsage();
            StorageUsage sdcardUsage = PackageUtils.getExternalStorageUsage(getContext());
            // Free and total are summed over internal and external storage. If one source is null
            // the other is used alone; if both are null, the view model receives 0 of 0.
            long free = 0;
            long total = 0;
            if(storageUsage != null){
                free = storageUsage.free;
                total = storageUsage.total;
                if(sdcardUsage != null){
                    free += sdcardUsage.free;
                    total += sdcardUsage.total;
                }
            }else if(sdcardUsage != null){
                free = sdcardUsage.free;
                total = sdcardUsage.total;
            }

            // Once the cleanup has run, show the used space reduced by 10%
            if(AppPrefs.isItemOptimized("junk_files")){
                // Shrinks used space to 90%: total 100 and free 40 means used 60 becomes 54, so
                // free becomes 46.
                free =  (long)(total - (total - free) * 0.9f);
            }

            // Storage totals feed the junk LiveData, which the fragment passes to
            // updateMemoryCard.
            viewModel.setJunkUsage(new StorageUsage(total, free));

        }

        private void refreshMemoryUsage(){
            long free = PackageUtils.getAvailableMemory(getContext());
            long total = PackageUtils.getTotalMemory(getContext());

            // Once the boost has run, show the used memory reduced by 10%
            if(AppPrefs.isItemOptimized("phone_booster")){
                // Example: total 4096 and free 1024 gives used 3072, scaled to 2764.8, so free
                // becomes 1331 after the long cast.
                free =  (long)(total - (total - free) * 0.9f);
            }

            // Memory totals feed the boost LiveData, which the fragment passes to
            // updateStorageCard.
            viewModel.setBoostUsage(new StorageUsage(total, free));
        }

        private void stopTimer(){
            // Tolerates a null or already disposed subscription and always leaves the field null
            // afterwards.
            if(subscription != null&& !subscription.isDisposed()){
                subscription.dispose();
            }
            subscription = null;
        }

        public void release(){
            try {
                // If unregistering throws, for example because no activity is attached, the
                // exception is printed and batteryReceiver keeps its value.
                getActivity().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Callbacks set as the binding's presenter for the storage and memory clean actions.
     */
    public interface CleanClickListener{

        void onStorageCleanClicked();

        void onMemoryCleanClicked();
    }
}
