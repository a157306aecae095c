/*
 * Decides whether the app's own accessibility service is on, and whether the accessibility guide
 * or prompt should be shown. It checks two sources: the live list of enabled services from
 * AccessibilityManager, and the colon-separated list the system keeps in secure settings. The two
 * public decision methods take the same steps and give the same result. They return false when
 * VersionUtils.isSdkBelow(20) holds, for one named manufacturer, or when usage access is missing
 * and VersionUtils.isSdkAbove(25) holds; otherwise they combine both checks.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.smart.cleaner.boost.batterysaver.booster.App;

import java.util.List;

/**
 * 辅助功能服务相关工具类
 * 判断辅助功能服务是否授权
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    /**
     * 检测Accessibility Service是否Enable
     *
     * @return true / false
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        String service = "com.smart.cleaner.boost.batterysaver/.booster.service.AppAccessibilityService";
        AccessibilityManager acManager = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only services that declare generic feedback are listed, so a service with another
        // feedback type would not be found here even if it is enabled.
        List<AccessibilityServiceInfo> services = acManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_GENERIC);
        for (AccessibilityServiceInfo i : services) {
            // getId() has the flattened "package/.Class" form, so the constant must match that
            // exact short form; this comparison is case-sensitive, unlike the settings check.
            if (i.getId().equals(service)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads secure settings instead of the live service list. It requires the global accessibility
     * switch to be 1, then looks for the service among the colon-separated entries of the
     * enabled-services string.
     */
    private static boolean isServiceEnabledInSettings(Context context, String service) {
        int accessibilityEnabled = 0;
        try {
            // A missing setting throws, which leaves accessibilityEnabled at 0, so the method
            // returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Exception e) {
        }

        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    // Matching ignores case; for a value like "a/.X:b/.Y" the splitter yields
                    // "a/.X" and then "b/.Y".
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static boolean needsAccessibilityGuide(){
        // All checks below run only when VersionUtils.isSdkBelow(20) is false; otherwise the
        // answer is false.
        if(!VersionUtils.isSdkBelow(20)){
            if(android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
                return false;
            }
            // Without usage access, the answer is false when VersionUtils.isSdkAbove(25) holds;
            // otherwise the checks continue.
            if (!UsageAccessUtil.hasPermission(App.getInstance())) {
                if (VersionUtils.isSdkAbove(25)) {
                    return false;
                }
            }

            // True when the live list has the service or the settings string lacks it; false only
            // when settings list the service but the live list does not.
            return isAccessibilityServiceEnabled(App.getInstance()) || !isServiceEnabledInSettings(App.getInstance(), "com.smart.cleaner.boost.batterysaver/.booster.service.AppAccessibilityService");
        }
        return false;
    }

    /**
     * Takes the same steps and gives the same result as needsAccessibilityGuide.
     */
    public static boolean shouldPromptAccessibility() {
        if(!VersionUtils.isSdkBelow(20)){
            if(android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
                return false;
            }
            if (!UsageAccessUtil.hasPermission(App.getInstance())) {
                if (VersionUtils.isSdkAbove(25)) {
                    return false;
                }
            }
            return isAccessibilityServiceEnabled(App.getInstance()) || !isServiceEnabledInSettings(App.getInstance(), "com.smart.cleaner.boost.batterysaver/.booster.service.AppAccessibilityService");
        }
        return false;
    }
}
