/*
 * Two-way data binding for a SwipeRefreshLayout's refreshing state. setRefreshing pushes the bound
 * boolean into the layout and getRefreshing reads it back. bindOnRefreshListener installs one
 * OnRefreshListener that runs any bound refresh callback and then fires refreshingAttrChanged, so
 * the generated binding re-reads the state through getRefreshing.
 */
package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.databinding.adapters.ListenerUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Binding adapters for the Android support compatibility library.
 */

@InverseBindingMethods(
        @InverseBindingMethod(type = SwipeRefreshLayout.class, attribute = "refreshing",
                event = "refreshingAttrChanged", method = "isRefreshing"))
public class SwipeRefreshBindingAdapters {

    @BindingAdapter(value = {"refreshing"})
    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {

        // Writes only on a real change. When a pull sets refreshing to true and the inverse
        // binding writes that value back, this check skips a redundant setRefreshing(true).
        if (refreshing != layout.isRefreshing()) {
            layout.setRefreshing(refreshing);
        }
    }
    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean getRefreshing(SwipeRefreshLayout layout) {
        return layout.isRefreshing();
    }


    /**
     * Tracks the listener set through binding so that a previously bound one is cleared
     * before the new one is applied.
     */
    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void bindOnRefreshListener(SwipeRefreshLayout view, final OnRefreshListener onRefreshListener, final InverseBindingListener inverseBinding) {
        // Built on every call, even when both arguments are null. With only refreshingAttrChanged
        // bound, a pull just notifies the binding.
        OnRefreshListener newListener = () -> invokeRefreshCallbacks(onRefreshListener, inverseBinding);
        // trackListener stores newListener in the view's tag under R.id.on_refresh_listener and
        // returns the value stored before, which is null on the first bind.
        OnRefreshListener oldListener = (OnRefreshListener) ListenerUtil.trackListener(view, newListener, R.id.on_refresh_listener);
        if (oldListener != null ) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(newListener);
    }

    /**
     * Either argument may be null because requireAll = false lets a layout bind only one
     * attribute. The app callback runs before the binding is told to re-read isRefreshing.
     */
    private static void invokeRefreshCallbacks( OnRefreshListener onRefreshListener,  InverseBindingListener inverseBindingListener) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
    }

}
