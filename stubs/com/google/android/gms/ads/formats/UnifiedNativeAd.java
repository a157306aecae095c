// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads, not served).
// Type only: no ads are loaded, so no instance ever exists.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
