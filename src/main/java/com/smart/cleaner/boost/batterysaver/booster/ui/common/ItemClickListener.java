/*
 * Callback that receives the clicked item of type T.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

public interface ItemClickListener<T> {

    void onItemClicked(T item);
}
