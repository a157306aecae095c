// Stands in for com.utils.ModUtils (maker's helper library, not served): resource ids looked up by name in
// the context's own package.
package com.utils;

import android.content.Context;

public final class ModUtils {
    private ModUtils() {
    }

    public static int getIdLayout(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int findViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getIdFromRaw(Context context, String name) {
        return getId(context, name, "raw");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
