/*
 * Immutable value for one house-ad card. All six fields are final and set once by the constructor.
 * The texts are held as ready strings rather than resource ids, while the icon and banner are
 * drawable resource ids.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.support.annotation.DrawableRes;

/**
 * A house-ad card: the package opened in the market, its texts, icon and banner.
 */
public class RecommendApp {

    public final String packageName;
    public final String title;
    public final String desc;
    public final String actionText;
    @DrawableRes public final int iconRes;
    @DrawableRes public final int bannerRes;

    public RecommendApp(String packageName, String title, String desc, String actionText,
            @DrawableRes int iconRes, @DrawableRes int bannerRes) {
        this.packageName = packageName;
        this.title = title;
        this.desc = desc;
        this.actionText = actionText;
        this.iconRes = iconRes;
        this.bannerRes = bannerRes;
    }
}
