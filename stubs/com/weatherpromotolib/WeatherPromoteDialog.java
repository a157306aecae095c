// Stands in for com.weatherpromotolib.WeatherPromoteDialog (the maker's cross-promotion library, not
// served): a promotion stand-in that has nothing to promote, so it never shows.
package com.weatherpromotolib;

import android.content.Context;
import android.support.v4.app.FragmentManager;

public final class WeatherPromoteDialog {
    private WeatherPromoteDialog() {
    }

    public static boolean canShow(Context context) {
        return false;
    }

    public static void show(FragmentManager fragmentManager, Context context, String source) {
    }
}
