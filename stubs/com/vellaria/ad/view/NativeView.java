// Stands in for the maker's native ad slot view (com.vellaria ad library): an empty FrameLayout usable
// from XML that never loads an ad, so its callback is never called.
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
    }

    public void fetchAd() {
    }

    public void preloadAd() {
    }

    public void requestForce() {
    }

    public boolean hasLoaded() {
        return false;
    }

    public void destory() {
    }

    public interface Callback {
        void onClickedAd();

        void onFirstShowAd();
    }

    public static class CallbackAdapter implements Callback {
        @Override
        public void onClickedAd() {
        }

        @Override
        public void onFirstShowAd() {
        }
    }
}
