// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A vertical GridLayoutManager; smoothScrollToPosition scrolls smoothly as GridLayoutManager does. */
public class SmoothScrollGridLayoutManager extends GridLayoutManager {

    public SmoothScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
