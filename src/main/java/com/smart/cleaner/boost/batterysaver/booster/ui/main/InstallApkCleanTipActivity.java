/*
 * Shows a full-screen prompt for one apk and hosts InstallApkCleanTipFragment inside it. start
 * stores the ApkInfoModel and the update flag as intent extras. onCreate sets the window flags
 * before setting the content view, then reads both extras back with the same keys and passes them
 * to the fragment. It also starts loading an interstitial ad and preloading a native ad. The back
 * key is ignored, and closing the screen plays no transition.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;

/**
 * Prompt shown for an installed apk, offering to delete the apk file
 */
public class InstallApkCleanTipActivity extends BaseActivity {

    /**
     * start writes these extra keys and onCreate reads them; both sides must use the same
     * constants, or onCreate gets a null model and a false flag.
     */
    private static final String apkModelKey = "KEY_APK_MODEL";
    private static final String updateKey = "KEY_IS_UPDATE";

    public static void start(Context context, ApkInfoModel apkInfo, boolean isUpdate) {
        // A null model is dropped without a message, so no screen opens with nothing to show.
        if(apkInfo == null) {
            return;
        }

        try {
            Intent intent = new Intent(context, InstallApkCleanTipActivity.class);
            intent.putExtra(apkModelKey, apkInfo);
            intent.putExtra(updateKey, isUpdate);
            // NEW_TASK allows start to be called from a context that is not an activity.
            // NO_HISTORY keeps the prompt off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.setTagPrefix("show_install_apk_dialog");

        setupWindow();

        setContentView(R.layout.activity_container);
        // commitNow attaches the fragment before onCreate returns. A missing update extra defaults
        // to false.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, InstallApkCleanTipFragment.newInstance(getIntent().getParcelableExtra(apkModelKey), getIntent().getBooleanExtra(updateKey, false)))
                .commitNowAllowingStateLoss();

        loadAds();
    }

    private void loadAds() {
        try {
            // Both ad calls share one try block, so an exception from the interstitial request
            // also skips the native preload.
            InterstitialAdManager.getInstance().requestInterstitialAd();

            //load native ad
            NativeAdManager nativeAdManager = NativeAdManager.getInstance(
                    getString(R.string.slot_result),
                    getString(R.string.admob_result),
                    getString(R.string.facebook_result));
            nativeAdManager.preloadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty so the back key cannot dismiss the prompt; the fragment's actions are the only
     * way out.
     */
    @Override
    public void onBackPressed() {
        //do not back
    }

    private void setupWindow() {
        // The ordinary activity window type with these layout flags lets the prompt lay out over
        // the whole screen, not just the app area.
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 and 0 right after finish removes the closing animation.
        overridePendingTransition(0, 0);
    }
}
