/*
 * Layout-pass listener that keeps a reference to the NativeAdmobView it was created for.
 */
package com.vellaria.ad.view;

import android.view.ViewTreeObserver;

class NativeAdmobView$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final NativeAdmobView view;

    NativeAdmobView$1(NativeAdmobView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {

    }
}
