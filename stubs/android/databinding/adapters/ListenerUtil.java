// Stands in for the data binding adapters library (com.android.databinding:adapters, not served by any
// registry): remembers the listener a binding adapter last set on a view.
package android.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    /** Stores listener on the view under listenerResourceId and returns the one stored there before (or null). */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T old = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return old;
    }
}
