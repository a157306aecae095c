/*
 * Wires the settings screen's click targets to a SettingFragment.SettingActionListener. The
 * constructor collects 13 views from the layout into an array and hands them to SettingBinding. It
 * then creates seven BindingClickListener objects, each carrying an id from 1 to 7, and calls
 * invalidateAll to schedule executeBindings. That pass attaches the seven listeners to seven
 * views, and every click comes back through handleClick, which maps the id to one listener method.
 * setListener, invalidateAll and executeBindings share the dirtyFlags bits, and each method that
 * touches them holds the lock on this.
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

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;
import com.smart.cleaner.boost.batterysaver.booster.ui.setting.SettingFragment;
import com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView;

public class SettingFragmentBinding extends SettingBinding implements BindingClickListener.ClickHandler {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: R.id.img_logo through R.id.tv_version take
     * slots 8 to 12.
     */
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.img_logo, 8);
        sparseIds.put(R.id.tv_name, 9);
        sparseIds.put(R.id.btn_switch_notification, 10);
        sparseIds.put(R.id.ly_temp_unit, 11);
        sparseIds.put(R.id.tv_version, 12);
    }

    /**
     * Each callbackN is a BindingClickListener that reports id N to handleClick; the fields are
     * final, so the same instances are reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback7;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-work bits: 0x1 means the listener changed, 0x2 means everything must be rebound. The
     * constructor's invalidateAll call overwrites the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public SettingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slot 0 is the root LinearLayout, and slots 8 to 12
        // come from the ids in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sparseIds));
    }

    private SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the twelve non-root views in its own parameter order, which is why the
        // slot indices here are not sequential. Swapping two casts would put a view in the wrong
        // field or throw ClassCastException.
        super(bindingComponent, root, 0, (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[10],
                (ImageView) bindings[8],
                (CustomTextView) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[11],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.cacheText.setTag(null);
        this.batteryText.setTag(null);
        this.summaryText.setTag(null);
        this.firstRow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Attaches this binding to the root view, so a later DataBindingUtil lookup on that view
        // finds this instance.
        setRootTag(root);
        // listeners
        callback5 = new BindingClickListener(this, 5);
        callback6 = new BindingClickListener(this, 6);
        callback3 = new BindingClickListener(this, 3);
        callback4 = new BindingClickListener(this, 4);
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        callback7 = new BindingClickListener(this, 7);
        // Must follow the listener construction: it sets 0x2 and requests the first
        // executeBindings pass, which is the pass that attaches callback1 to callback7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 already causes every listener to be reattached, and a
            // pending 0x1 on its own changes nothing in executeBindings, so dropping it loses no
            // work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, that is, between a setListener or invalidateAll
            // call and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted and is routed to setListener; any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setListener((SettingFragment.SettingActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SettingFragment.SettingActionListener listener) {
        // The new listener takes effect on the next click without any rebind, because handleClick
        // reads this field each time.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 2, the same id setVariable accepts, then schedules
        // a pass for the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set while the views are being
        // updated starts a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingFragment.SettingActionListener listener = this.listener;
        // Only a full invalidation attaches listeners. Example: calling setListener after the
        // first pass leaves dirtyFlags at 0x1, so this test fails and nothing is reattached. A
        // click on titleText still reaches the new listener through callback6 and handleClick.
        if ((dirtyFlags & 0x2L) != 0) {
            // Click routes: titleText 6 privacy policy, cacheText 7 rate, batteryText 5 reset,
            // summaryText 4 share, firstRow 1 toggle, labelText 3 theme 0, valueText 2 theme 1.
            this.titleText.setOnClickListener(callback6);
            this.cacheText.setOnClickListener(callback7);
            this.batteryText.setOnClickListener(callback5);
            this.summaryText.setOnClickListener(callback4);
            this.firstRow.setOnClickListener(callback1);
            this.labelText.setOnClickListener(callback3);
            this.valueText.setOnClickListener(callback2);
        }
    }

    // callbacks

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        SettingFragment.SettingActionListener listener;
        // Each case reads the listener at click time and calls its method only when it is
        // non-null. Clicks before setListener, or after setListener(null), do nothing, and an id
        // outside 1 to 7 matches no case and is ignored.
        switch (sourceId) {
            case 5: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onResetClicked();
                }
                break;
            }
            case 6: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onPrivacyPolicyClicked();
                }
                break;
            }
            case 3: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    // labelText selects theme index 0, while case 2 below sends index 1 for
                    // valueText.
                    listener.onThemeSelected(0);
                }
                break;
            }
            case 4: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onShareClicked();
                }
                break;
            }
            case 1: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onToggleChanged();
                }
                break;
            }
            case 2: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onThemeSelected(1);
                }
                break;
            }
            case 7: {
                listener = this.listener;
                boolean presenterAndroidViewBoolean = false;
                boolean listenerBoolean = false;
                listenerBoolean = (listener) != (null);
                presenterAndroidViewBoolean = (listenerBoolean);
                if (presenterAndroidViewBoolean) {
                    listener.onRateClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no field change ever
        // triggers a rebind.
        return false;
    }
}
