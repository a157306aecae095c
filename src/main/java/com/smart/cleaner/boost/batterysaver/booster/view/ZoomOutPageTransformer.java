package com.smart.cleaner.boost.batterysaver.booster.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    public static final String TAG = "simple_PagerTransform";

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // A page at a position in (0,1] is shrunk and one in (-1,0] is reset. The negative
        // translation cancels its pager offset so it stays in place while it shrinks. For example,
        // position 0.5 gives scale 0.5.
        if (position > 0 && position <= 1) { // (0,1]
            view.setTranslationX(-pageWidth * position);
            view.setPivotX(pageWidth/2);
            view.setPivotY(pageHeight/2);
            view.setScaleX(1 - position);
            view.setScaleY(1 - position);
        } else {
            if (position > -1) {
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            } else {
            }
        }
    }
}
