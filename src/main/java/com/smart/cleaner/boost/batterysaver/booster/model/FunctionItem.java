package com.smart.cleaner.boost.batterysaver.booster.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * One home-screen tool tile. The type is the click code HomeFragment switches on; a hidden tile is
 * the ad/recommend one.
 */
public class FunctionItem {

    public final int type;
    @DrawableRes public final int iconRes;
    @StringRes public final int titleRes;
    // 0 for the booster tiles, which show no description.
    @StringRes public final int descRes;
    @DrawableRes public final int bgRes;
    public final boolean hidden;

    // The "due" mark: set as highlighted when the list is built, cleared as checked once tapped.
    private boolean checked;

    public FunctionItem(int type, @DrawableRes int iconRes, @StringRes int titleRes, @DrawableRes int bgRes,
            boolean hidden) {
        this(type, iconRes, titleRes, 0, bgRes, hidden);
    }

    public FunctionItem(int type, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descRes,
            @DrawableRes int bgRes, boolean hidden) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.bgRes = bgRes;
        this.hidden = hidden;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHighlighted(boolean highlighted) {
        setChecked(highlighted);
    }
}
