/*
 * Hosts the app-lock screens in one container. With no stored password it shows the guide
 * fragment; otherwise it shows the lock main fragment followed by a walk through permissions. The
 * walk shows an AccessibilityDialog that sends the user to the usage access settings, then on
 * return an OverlayDialog that sends them to the overlay settings. On that return it starts
 * AppLockService if app lock is enabled. Both dialogs share dialogShowing, which blocks a second
 * prompt while one is up and is cleared in onActivityResult.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.service.AppLockService;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.PermissionOpenTipActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;
import com.smart.cleaner.boost.batterysaver.databinding.ToolbarContainerBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AppLockMainActivity extends NeedPswdActivity implements HasSupportFragmentInjector {
    /**
     * Request codes that onActivityResult uses to tell the two settings screens apart.
     */
    private static final int REQUEST_OVERLAY = 1001;
    private static final int REQUEST_USAGE_ACCESS = 1002;

    private static final int MAX_RETRY_COUNT = 20;
    /**
     * Passed as the Toast duration; 1 is the value of Toast.LENGTH_LONG.
     */
    private static final int TOAST_DURATION = 1;

    /**
     * Puts the entrance tag inside a nested bundle under the "bundle" extra, so a reader must
     * fetch that bundle first.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppLockMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("entrance", "main");
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
    private ToolbarContainerBinding binding;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private AccessibilityDialog accessibilityDialog;
    private OverlayDialog overlayDialog;
    private boolean usageAccessReturned = false;
    private boolean overlayReturned = false;
    private boolean dialogShowing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // binding must be set before setupToolbar and the fragment methods run, because they all
        // read binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_lock_main);

        setupToolbar();

        if (AppPrefs.hasPassword()) {
            showLockMainFragment();
            // The foreground flag picks the route: when set, the usage access prompt while access
            // is missing (the overlay is asked for once it is granted), else the service starts;
            // the same prompt otherwise. checkPermissionsAndRoute repeats this, so keep both in step.
            if (AppPrefs.isAppInForeground()) {
                if (!UsageAccessUtil.isUsageAccessGranted(this)) {
                    showAccessibilityDialog();
                } else if (AppPrefs.isAppLockEnabled()){
                    AppLockService.start(this);
                }
            } else {

                if (PackageUtils.isAccessibilitySupported(this)) {
                    showAccessibilityDialog();
                } else {
                    Toast.makeText(this, getText(R.string.not_support), TOAST_DURATION).show();
                }


            }
        } else {
            showGuideFragment();
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            // Any failure is only printed and leaves the toolbar without an up arrow; the screen
            // still loads.
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAccessibilityDialog() {
        // A guard shared by both dialogs; it stays set until onActivityResult clears it.
        if (dialogShowing) {
            return;
        }

        try {
            dialogShowing = true;
            AccessibilityDialog.Builder builder = new AccessibilityDialog.Builder(this);
            accessibilityDialog = builder.create();
            accessibilityDialog.setCanceledOnTouchOutside(false);
            accessibilityDialog.setCancelable(false);
            // Set after create, which works because the builder reads its listener only when OK is
            // tapped.
            builder.setOnClickListener((dialog, which) -> onAccessibilityConfirmed(dialog, which));
            accessibilityDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAccessibilityConfirmed(DialogInterface dialog, int which) {
        try {
            // The usage access screen is started for a result, and the tip activity is started
            // right after it so that it opens on top. The dialog stays up here and is dismissed in
            // onActivityResult.
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            PermissionOpenTipActivity.start(this);
            usageAccessReturned = true;

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Adds InitPswdFragment over the container with a slide-up animation; using add rather than
     * replace keeps the current fragment underneath. GuideFragment calls this right after
     * showLockMainFragment.
     */
    public void isAppForeground() {
        InitPswdFragment fragment = new InitPswdFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_bottom_in_new, R.anim.slide_bottom_out_new)
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    private void showOverlayDialog() {
        if (dialogShowing) {
            return;
        }

        try {
            dialogShowing = true;
            OverlayDialog.Builder builder = new OverlayDialog.Builder(this);
            overlayDialog = builder.build();
            overlayDialog.setCanceledOnTouchOutside(false);
            overlayDialog.setCancelable(false);
            builder.setClickListener((dialog, which) -> onOverlayConfirmed(dialog, which));
            overlayDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOverlayConfirmed(DialogInterface dialog, int which) {
        try {
            // The package URI opens this app's own overlay setting, and NO_HISTORY drops the
            // settings screen from the back stack once the user leaves it.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + this.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, REQUEST_OVERLAY);
            overlayReturned = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_OVERLAY: {
                try {
                    // Below Android M, drawing overlays needs no runtime grant, so only the
                    // lock-enabled flag matters there. The guard and the dialog are cleared only
                    // when the service is started.
                    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))
                            && AppPrefs.isAppLockEnabled()) {
                        AppLockService.start(this);
                        dialogShowing = false;
                        if (overlayDialog != null) {
                            overlayDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;

            case REQUEST_USAGE_ACCESS: {
                try {
                    // Cleared before showOverlayDialog below, which would otherwise return early.
                    // The accessibility dialog is dismissed whatever the user chose in settings.
                    dialogShowing = false;
                    if (accessibilityDialog != null) {
                        accessibilityDialog.dismiss();
                    }
                    // Only the foreground-flag route moves on to the overlay prompt; the other
                    // route ends once the dialog closes.
                    if (AppPrefs.isAppInForeground()) {
                        if (UsageAccessUtil.isUsageAccessGranted(this)) {
                            showOverlayDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
        }
    }

    /**
     * The same routing as onCreate's password branch; dialogShowing stops a repeated call from
     * stacking a second dialog.
     */
    public void checkPermissionsAndRoute() {
        if (AppPrefs.isAppInForeground()) {
            if (!UsageAccessUtil.isUsageAccessGranted(this)) {
                showAccessibilityDialog();
            } else if (AppPrefs.isAppLockEnabled()){
                AppLockService.start(this);
            }
        } else {

            if (PackageUtils.isAccessibilitySupported(this)) {
                showAccessibilityDialog();
            } else {
                Toast.makeText(this, getText(R.string.not_support), TOAST_DURATION).show();
            }


        }
    }

    public void showLockMainFragment() {
        // Replaces whatever is in the container and shows the toolbar. Allowing state loss avoids
        // an exception when this is called after the state is saved, at the cost of the change
        // being lost if the activity is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new LockMainFragment())
                .commitAllowingStateLoss();
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    public void showGuideFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new GuideFragment())
                .commitAllowingStateLoss();
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    public void openSetPassword() {
        SetPswdActivity.start(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
