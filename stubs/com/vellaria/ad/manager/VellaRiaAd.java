// Stands in for the maker's ad library entry point (com.vellaria ad library): it shows no ads, so there is
// nothing to block.
package com.vellaria.ad.manager;

public final class VellaRiaAd {
    private VellaRiaAd() {
    }

    public static void setBlockAds(boolean block) {
    }
}
