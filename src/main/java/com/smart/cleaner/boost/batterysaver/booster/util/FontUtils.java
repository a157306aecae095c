/*
 * Loads typefaces by name and caches them in a shared map for the life of the process.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.graphics.Typeface;

import com.smart.cleaner.boost.batterysaver.booster.App;

import java.util.HashMap;
import java.util.Map;

public final class FontUtils {

    /**
     * Guarded by the synchronized getTypeface, since HashMap is not thread-safe.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    /**
     * The font "assets/fonts/&lt;name&gt;.ttf" (e.g. "digital"), loaded once. Without that asset,
     * the system family of that name.
     */
    public static synchronized Typeface getTypeface(String name) {
        Typeface typeface = CACHE.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(App.getInstance().getAssets(), "fonts/" + name + ".ttf");
            } catch (Exception e) {
                typeface = Typeface.create(name, Typeface.NORMAL);
            }
            // The fallback is cached too, so a missing asset is looked up only once per name.
            CACHE.put(name, typeface);
        }
        return typeface;
    }
}
