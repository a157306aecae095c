/*
 * The main screen of the app. onCreate starts background services, builds the home and settings
 * fragments, lays a splash on top unless told not to, sets up billing and subscribes to view-model
 * and event-bus updates. Finishing the splash raises the launch count, and the count picks at most
 * one startup prompt. Back presses pass through the splash guard, the drawer, a one-time promotion
 * and then a double-press exit. Static flags shared by all instances time the interstitial and the
 * exit, while the inner BillingHolder turns purchase callbacks into view-model purchase state.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garlaren.HelpActivity;
import com.android.billingclient.api.Purchase;
import com.applog.core.Logger;
import com.bumptech.glide.Glide;
import com.dialog.DialogPermission2;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.billing.BillingManager;
import com.vellaria.common.bus.EventBus;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings.MainLauncherSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings.RateSettings;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings.UpgradeSettings;
import com.smart.cleaner.boost.batterysaver.booster.rx.event.Signal;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.service.NotificationService;
import com.smart.cleaner.boost.batterysaver.booster.service.scheduler.LocalPushScheduler;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.NotificationCleanActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.setting.SettingFragment;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.booster.util.RateUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.MainActivityBinding;
import com.weatherpromotolib.WeatherPromoteDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {


    /**
     * Intent extra read with a default of true, so start() shows the splash and
     * startWithoutSplash() suppresses it.
     */
    private static final String SHOW_SPLASH_KEY = "KEY_SHOW_SPLASH";
    private SplashFragment splashFragment;
    /**
     * Set when onCreate gets saved state; showSplash reads it so a recreated activity only re-adds
     * the splash if one is still attached.
     */
    private boolean recreated;
    /**
     * Per-instance guard so back press diverts to the weather promotion at most once in this
     * activity's lifetime.
     */
    private boolean weatherPromoShown = false;
    /**
     * Static, so the exit window is shared across instances; armed by the first back press and
     * cleared by resetExitPending 2000 ms later.
     */
    private static Boolean exitPending = false;
    /**
     * Static and true at class load; only unblockInterstitial clears it, 5000 ms after an
     * onCreate, so onResume shows no interstitial before then.
     */
    private static boolean interstitialBlocked = true;
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }
    public static void startWithoutSplash(Context context){
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(SHOW_SPLASH_KEY,false);
        context.startActivity(intent);
    }
    private MainActivityBinding binding;
    private HomeViewModel viewModel;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private Disposable subscription;
    /**
     * Static; true from the splash commit in showSplash until finishSplash, and onResume shows no
     * interstitial while it is set.
     */
    private static Boolean splashShowing = false;
    private BillingHolder billingHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startServices();
        HelpActivity.start(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // Must be set before initContent, because initContent calls showSplash, which reads it.
        recreated = savedInstanceState != null;
        initContent();
        // setBoostShortcutAdded runs before RateUtils.init, so the flag is stored even if init
        // throws.
        if (!AppPrefs.hasBoostShortcut()){
            AppPrefs.setBoostShortcutAdded();
            RateUtils.init(this);
        }
        // The holder must exist before observeViewModel, since purchase-request emissions call
        // queryRemoveAdPurchase, which only acts on a non-null holder.
        billingHolder = new BillingHolder();
        billingHolder.setupBilling(this);
        observeViewModel();
        InterstitialAdManager.getInstance().requestInterstitialAd();
        // Lifts the static interstitial block after 5 s; later onResume calls may then show an ad.
        ThreadUtils.postDelayed(HomeActivity::unblockInterstitial,5000);
        // Shown on every creation, including recreation after a configuration change.
        DialogPermission2 dialogPermission2 = new DialogPermission2(this);
        dialogPermission2.show();

    }

    private static void unblockInterstitial() {
        interstitialBlocked = false;
    }

    private void showSplash() {
        // Needs the extra to be true (the default) and either a fresh start or a splash still in
        // the container. Example: rotating while the splash shows gives recreated true with a
        // fragment found, so a new splash replaces it; rotating after removal adds nothing.
        if (getIntent().getBooleanExtra(SHOW_SPLASH_KEY, true)
                && (!recreated || getSupportFragmentManager().findFragmentById(R.id.splash_container) != null)) {
            splashFragment = new SplashFragment();
            // The splash gets finishSplash as its callback, and that callback passes the animate
            // flag back.
            splashFragment = SplashFragment.newInstance(this::finishSplash);
            // commitAllowingStateLoss avoids the exception a plain commit throws once state has
            // been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, splashFragment).disallowAddToBackStack().commitAllowingStateLoss();
            getWindow().setBackgroundDrawable(null);
            splashShowing = true;
        }
    }

    /**
     * @param animate animate when removing splash
     */
    private void finishSplash(boolean animate) {
        // Prompts are posted with delays of 200 to 500 ms, so they appear after the splash removal
        // below has run. Because the launch count is raised here, it counts finished splashes
        // rather than onCreate calls.
        showStartupPrompts();
        removeSplash(animate);
        splashShowing = false;
    }
    private void removeSplash(boolean animate) {
        if (splashFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Only an exit animation is set; 0 means no enter animation.
            if (animate) {
                transaction.setCustomAnimations(0, R.anim.trans_splash_out);
            }
            transaction.remove(splashFragment).commitAllowingStateLoss();
            // Clearing the reference lets onBackPressed stop swallowing back and makes later calls
            // no-ops.
            splashFragment = null;
        }
    }

    private void observeViewModel(){
        viewModel.getPurchaseState().observe(this, this::updateAdVisibility);
        viewModel.getPurchaseRequest().observe(this, this::onRemoveAdChanged);

        // Only signals with code 0 open the details screen. Errors go to ignoreError, which does
        // nothing, and under RxJava an error still ends the subscription.
        subscription = EventBus.getDefault()
                .toObservable(Signal.class)
                .filter(HomeActivity::isResultOk)
                .subscribe(this::openAppSettings, HomeActivity::ignoreError);
    }

    /**
     * The emitted value is ignored; both buttons are hidden or shown from AppSettings.isVip alone.
     */
    private void updateAdVisibility(Integer adVisibility) {
        if (AppSettings.isVip(getApplicationContext())) {
            binding.removeAdButton.setVisibility(View.GONE);
            binding.giftButton.setVisibility(View.GONE);
        } else {
            binding.removeAdButton.setVisibility(View.VISIBLE);
            binding.giftButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The Boolean is ignored; any emission starts the remove_ad purchase flow through
     * queryRemoveAdPurchase.
     */
    private void onRemoveAdChanged(Boolean adOn) {
        queryRemoveAdPurchase();
    }

    private static boolean isResultOk(Signal signal) throws Exception {
        return signal.code == 0;
    }

    private void openAppSettings(Signal signal)throws Exception {
        Intent intent = new Intent();
        // Opens the system application-details screen for the package named in signal.message.
        // NO_HISTORY keeps that screen out of history once the user leaves it, and
        // overridePendingTransition(0, 0) drops the transition animation.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + signal.message));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {

            // All three must hold: 5 s have passed since an onCreate, no splash is showing, and
            // RateSettings.isRateMe is true.
            if (!interstitialBlocked && !splashShowing && RateSettings.isRateMe(this)){
                InterstitialAdManager.getInstance().showInterstitialAd();
            }
            App.resumeFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStartupPrompts() {
        try {
            // The count is read after the increment, so it includes the current launch.
            MainLauncherSettings.incrementLauncherCount(this);
            int launchCount = MainLauncherSettings.getLauncherCount(this);
            // This else-if chain shows at most one prompt per launch, and the first match wins.
            // Launch 2 offers the upgrade and launch 3 the rate tip. Launches 10, 20 and every
            // multiple of 40 get the rate tip unless a five-star rating or feedback is recorded.
            // Example: at launch 40 with a five-star rating, the rate branch fails and control
            // falls to the notification-clean check, since 40 > 3.
            if (launchCount == 2 && !AppSettings.isVip(this) && !UpgradeSettings.hasShownUpgrade(this)) {
                binding.getRoot().postDelayed(this::showUpgradeInfo, 500);
            }  else if (launchCount == 3 && !RateSettings.isRateMe(this)) {
                ThreadUtils.postDelayed(this::showRateTipDelayed, 500);
            } else if ((launchCount == 10 || launchCount == 20 || launchCount%40==0)
                    //only show rate tip if rate us action not done yet
                    && !RateSettings.isRateFiveStar(this) && !RateSettings.isRateFeedback(this)) {
                ThreadUtils.postDelayed(this::showRateTip, 500);
            }else if (launchCount > 3 && !AppSettings.getInstance().isCleanedNotification() && !AppPrefs.isRecordGuideNotificationClean()){
                // The guide flag is stored before the delayed open, so later launches skip this
                // branch.
                AppPrefs.setRecordGuideNotificationClean(true);
                binding.getRoot().postDelayed(this::openNotificationClean, 500);
            }else if (launchCount>3 && WeatherPromoteDialog.canShow(this)&&!AppSettings.isVip(this)){
                ThreadUtils.postDelayed(this::showWeatherPromote, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpgradeInfo() {
        UpgradeInfoDialog.show(getSupportFragmentManager(), this::refreshAfterUpgrade);
    }

    private void refreshAfterUpgrade(){
        queryRemoveAdPurchase();
    }

    private void showRateTipDelayed() {
        FiveRateTipDialogFragment.show2(getSupportFragmentManager());
    }

    private void showRateTip(){
        FiveRateTipDialogFragment.show2(getSupportFragmentManager());
    }
    private void openNotificationClean(){
        NotificationCleanActivity.startWithGuide(this,true);
    }
    private void showWeatherPromote(){
        WeatherPromoteDialog.show(getSupportFragmentManager(),this,"new_cleaner_dialog");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both the platform home id and the app's own home id open the drawer.
        if (id == android.R.id.home||id == R.id.home) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // Back does nothing while a splash is attached.
            if (splashFragment != null) {
                return;
            }
            if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                return;
            }
            //Show weather promotion dialog
            if (!weatherPromoShown && WeatherPromoteDialog.canShow(this)&&!AppSettings.isVip(this)){
                weatherPromoShown = true;
                ThreadUtils.postDelayed(this::showWeatherPromoteNow,200);
                return;
            }
            // Double-press exit: the first press shows a toast and arms the flag. A second press
            // within 2000 ms calls finish; after that the flag resets and the cycle restarts.
            if (!exitPending) {
                exitPending = true;
                Toast.makeText(this, getText(R.string.press_2_exit), Toast.LENGTH_SHORT).show();
                ThreadUtils.postDelayed(HomeActivity::resetExitPending,2000);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showWeatherPromoteNow(){
        WeatherPromoteDialog.show(getSupportFragmentManager(),this,"new_cleaner_dialog");
    }
    private static void resetExitPending() {
        exitPending = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops Glide's in-memory image cache along with the activity.
        Glide.get(getApplication()).clearMemory();
        // Disposing keeps openAppSettings from running against a destroyed activity.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (billingHolder != null) {
            billingHolder.release();
        }
        binding = null;
    }

    private void initContent(){
        setupToolbar();
        // The home fragment uses an ordinary commit, while the settings drawer commits now and is
        // attached before this method returns. showSplash runs last, so its splash goes in after
        // the content.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,HomeFragment.newInstance()).commitAllowingStateLoss();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(R.id.drawer,SettingFragment.newInstance()).commitNowAllowingStateLoss();
        binding.giftButton.setOnClickListener(this::onGiftClicked);
        binding.removeAdButton.setOnClickListener(this::onUpgradeClicked);
        showSplash();

    }

    private void onGiftClicked(View v) {
        showGiftDialog();
    }

    private void onUpgradeClicked(View v) {
        UpgradeInfoDialog.show(getSupportFragmentManager(),this::onUpgradeDismissed);
    }
    private void onUpgradeDismissed(){
        queryRemoveAdPurchase();
    }
    private void showGiftDialog() {
        GiftShowFragment.showIfNeeded(getSupportFragmentManager());
    }

    private void setupToolbar(){
        try {
            Toolbar toolbar = findViewById(R.id.tool_bar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            TextView title=(TextView) findViewById(R.id.tv_title);
            // The second word of the title gets its own colour through the HTML font tag.
            title.setText (Html.fromHtml("CLEAN <font color='#f0eeec'>BOOSTER</font>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing only while billingHolder is null, i.e. before onCreate sets it up.
     */
    public void queryRemoveAdPurchase() {
        if (billingHolder != null) {
            billingHolder.launchPurchase();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
    private void startServices() {
        LocalPushScheduler.start(this);
        NotificationService.startNotifications(this);
        // App lock runs only when a password exists and the feature is enabled.
        if (AppPrefs.hasPassword() && AppPrefs.isAppLockEnabled()) {
            AppLockService.start(this);
        }
    }

    /**
     * An inner class, not a static one, so its billing callbacks can reach the enclosing
     * activity's viewModel.
     */
    public class BillingHolder implements BillingManager.BillingUpdatesListener {
        private static final String LOG_TAG = "PresentHolder--->call:  %s";
        private BillingManager billingClient;

        private void setupBilling(Activity activity) {
            billingClient = new BillingManager(activity, "BASE64_PUBLIC_KEY_PLACEHOLDER", this);
        }

        private void launchPurchase() {
            // Starts the purchase flow for the in-app product remove_ad.
            billingClient.initiatePurchaseFlow("remove_ad", "inapp");
        }

        @Override
        public void onBillingClientSetupFinished() {
            Logger.log(LOG_TAG, "onBillingClientSetupFinished");
            if (billingClient != null) {
                // Once setup finishes, it queries the details for remove_ad; the result is only
                // logged.
                billingClient.querySkuDetailsAsync("inapp", Arrays.asList("remove_ad"), (responseCode, list) -> logPurchaseResponse(responseCode, list));
            }
        }

        private void logPurchaseResponse(int responseCode, List list) {
            Logger.log(LOG_TAG, "responseCode:" + responseCode);
        }

        @Override
        public void onConsumeFinished(String purchaseToken, int responseCode) {
            Logger.log(LOG_TAG, "onConsumeFinished");
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            Logger.log(LOG_TAG, "onPurchasesUpdated");
            if (viewModel != null) {
                if (purchases != null && !purchases.isEmpty()) {
                    for (Purchase p : purchases) {
                        if (ObjectsCompat.equals(p.getSku(), "remove_ad")) {
                            viewModel.setPurchaseState(1);
                            VellaRiaAd.setBlockAds(true);
                        }
                    }
                } else {
                    viewModel.setPurchaseState(0);
                }
            }
        }

        /**
         * The client is destroyed and then nulled, so a repeat call does nothing.
         */
        private void release() {
            if (billingClient != null) {
                billingClient.destroy();
                billingClient = null;
            }
        }
    }
}
