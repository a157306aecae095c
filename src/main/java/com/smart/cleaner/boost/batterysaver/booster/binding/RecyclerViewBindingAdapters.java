/*
 * Maps the android:nestedScrollingEnabled layout attribute on RecyclerView to its
 * setNestedScrollingEnabled setter for data binding. The empty class exists only to carry the
 * annotation.
 */
package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v7.widget.RecyclerView;

/**
 * Binding adapters that work with a RecyclerView.
 */
@BindingMethods({
        @BindingMethod(type = RecyclerView.class,
                attribute = "android:nestedScrollingEnabled",
                method = "setNestedScrollingEnabled"),
})
public class RecyclerViewBindingAdapters {

}
