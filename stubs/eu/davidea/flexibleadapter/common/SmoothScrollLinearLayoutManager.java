// Stands in for the FlexibleAdapter library (eu.davidea, support-library version), written from the app's calls.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager; smoothScrollToPosition scrolls smoothly as LinearLayoutManager does. */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
