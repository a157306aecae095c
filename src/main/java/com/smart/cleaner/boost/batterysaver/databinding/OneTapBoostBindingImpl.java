/*
 * Builds the concrete binding for the one tap boost layout and routes taps on its two clickable
 * views to the current BoostActionListener. The constructor creates two click listeners once, with
 * callback ids 1 and 2. executeBindings attaches them to the views, and onClick turns taps into
 * onClose or onDone calls. Dirty bit 0x1 records a listener change and bit 0x2 a full
 * invalidation, and only 0x2 reattaches the click listeners.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.OneTapBoostFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class OneTapBoostBindingImpl extends OneTapBoostBinding implements BindingClickListener.ClickHandler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Lists only views that take no binding; slots 0, 1 and 2 (root, clean button and boost
		// button) are left out and found through their tags.
		sViewsWithIds.put(R.id.main_layout, 3);
		sViewsWithIds.put(R.id.result_view, 4);
		sViewsWithIds.put(R.id.result_text, 5);
		sViewsWithIds.put(R.id.nativeAdContainer, 6);
		sViewsWithIds.put(R.id.native_view, 7);
		sViewsWithIds.put(R.id.clean_view, 8);
		sViewsWithIds.put(R.id.clean_fan, 9);
	}
	private long mDirtyFlags = -1;
	@Nullable
	private final View.OnClickListener mBoostClickListener;
	@Nullable
	private final View.OnClickListener mCleanClickListener;
	public OneTapBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private OneTapBoostBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[0]
			, (ImageView) bindings[2]
			, (ImageView) bindings[9]
			, (RelativeLayout) bindings[8]
			, (View) bindings[1]
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[6]
			, (NativeView) bindings[7]
			, (CustomTextView) bindings[5]
			, (ImageView) bindings[4]
			);
		// Clears the tags of the three views that carry bindings once mapping is done.
		this.rootLayout.setTag(null);
		this.boostButton.setTag(null);
		this.cleanButton.setTag(null);
		setRootTag(root);
		// listeners
		mBoostClickListener = new BindingClickListener(this, 2);
		// The ids tie each listener to a branch in onClick: 2 for the boost button and 1 for the
		// clean button.
		mCleanClickListener = new BindingClickListener(this, 1);
		// Must run after the listeners exist, since it sets bit 0x2 and the next executeBindings
		// attaches them.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 2 is the only id this binding accepts; for any other id, it returns false.
		if (2 == variableId) {
			setListener((OneTapBoostFragment.BoostActionListener) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}
	/**
	 * Stores the listener, sets bit 0x1 and notifies observers of variable id 2. The views are not
	 * rewired, because onClick reads the field at tap time. For example, calling this after the
	 * first bind leaves the flags at 0x1, so executeBindings skips the 0x2 branch.
	 */
	@Override
	public void setListener(@Nullable OneTapBoostFragment.BoostActionListener listener) {
		this.boostListener = listener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OneTapBoostFragment.BoostActionListener listener = boostListener;
		// Runs on the first bind and after invalidateAll, but not after a setListener call on its
		// own.
		if ((dirtyFlags & 0x2L) != 0) {
			this.boostButton.setOnClickListener(mBoostClickListener);
			this.cleanButton.setOnClickListener(mCleanClickListener);
		}
	}
	/**
	 * Reads the listener at tap time and does nothing while it is null; callback 1 (clean button)
	 * calls onClose and callback 2 (boost button) calls onDone.
	 */
	@Override
	public final void onClick(int callbackId, View arg0) {
		switch(callbackId) {
			case 1: {
				OneTapBoostFragment.BoostActionListener listener = boostListener;
				if (listener != null) {
						listener.onClose();
				}
				break;
			}
			case 2: {
				OneTapBoostFragment.BoostActionListener listener = boostListener;
				if (listener != null) {
						listener.onDone();
				}
				break;
			}
			default:
				break;
		}
	}
}
