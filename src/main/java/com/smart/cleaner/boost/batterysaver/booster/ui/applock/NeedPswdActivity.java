/*
 * Base activity that puts the password screen in front of any subclass when it resumes, unless the
 * app is already unlocked. App.unlocked is the shared flag: onResume sets it after launching
 * PswdActivity so the prompt is shown once, and PswdActivity sets it on a correct entry. onStop
 * clears it when no foreground process matches this app's package, so the next resume asks again.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.UsageAccessUtil;

import java.util.List;

public abstract class NeedPswdActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The prompt is skipped while unlocked, when no password is saved, or when usage
            // access is not granted.
            if (App.unlocked) return;

            if (!AppPrefs.hasPassword()) return;

            if (!UsageAccessUtil.hasUsageAccess(this)) return;

            Intent intent = new Intent(this, PswdActivity.class);
            startActivity(intent);
            // Set right after launching, so that resuming again, such as when PswdActivity
            // finishes, does not open a second prompt.
            App.unlocked = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checked on stop, so moving between the app's own activities keeps the unlock while
        // leaving the app resets it.
        if (!isAppForeground()) {
            App.unlocked = false;
        }
    }

    /**
     * Scans running processes for a foreground one whose first listed package equals this app's
     * package; any exception or no match gives false.
     */
    private boolean isAppForeground() {
        String pkgName = "";
        final String TAG = getApplicationContext().getPackageName();
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> l = activityManager.getRunningAppProcesses();
            if (l.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo app : l) {
                    if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        pkgName = app.pkgList[0];
                        if (PackageUtils.isEmpty(pkgName)) continue;

                        if (PackageUtils.isEmpty(TAG)) continue;

                        // the "pkgName" that is the foreground process
                        if (pkgName.equals(TAG)) return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
