/*
 * Holds a NativeAdManager reference and exposes an onUnifiedNativeAdLoaded callback that receives
 * a loaded UnifiedNativeAd.
 */
package com.vellaria.ad.manager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final /* synthetic */ class _$$Lambda$NativeAdManager$eblbPeiyo7Bw_cjZUk0NFKBD3ik {
    /**
     * Set once by the constructor and kept for the callback.
     */
    private final /* synthetic */ NativeAdManager manager;

    public /* synthetic */ _$$Lambda$NativeAdManager$eblbPeiyo7Bw_cjZUk0NFKBD3ik(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    }
}
