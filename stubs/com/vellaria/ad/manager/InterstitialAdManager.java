// Stands in for the maker's interstitial ad manager (com.vellaria ad library): no ads, so nothing is
// requested and nothing is ever ready to show.
package com.vellaria.ad.manager;

public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void requestInterstitialAd() {
    }

    public void showInterstitialAd() {
    }

    /** No ad is ever loaded. */
    public boolean canShowWithoutLimiter() {
        return false;
    }

    public void showInterstitialAdWithoutLimiter() {
    }
}
