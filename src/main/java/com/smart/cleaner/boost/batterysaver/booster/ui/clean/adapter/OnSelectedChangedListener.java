/*
 * Callback with no arguments, invoked when a selection changes.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.clean.adapter;

public interface OnSelectedChangedListener {

	void onSelectedChanged();
}
