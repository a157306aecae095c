// Stands in for the maker's native ad manager (com.vellaria ad library): no ads, so nothing is loaded for
// any slot and no AdInflateEvent is ever posted.
package com.vellaria.ad.manager;

import com.vellaria.ad.util.RateLimiter;

public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId) {
        return INSTANCE;
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId,
                                              boolean autoShow, RateLimiter<String> rateLimiter) {
        return INSTANCE;
    }

    public void preloadAd() {
    }

    public void fetchAd() {
    }
}
