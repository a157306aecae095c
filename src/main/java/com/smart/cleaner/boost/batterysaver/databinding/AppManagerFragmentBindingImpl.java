/*
 * Connects the app-manager fragment layout's views to a nullable
 * AppManagerFragment.AppActionListener and sends clicks on four views to it. The constructor fills
 * the view slots, clears their tags, creates four numbered click listeners and then calls
 * invalidateAll. invalidateAll and setHandler set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the instance lock, and attaches the
 * listeners when bit 0x2 is set. Each click comes back through _internalCallbackOnClick, which
 * reads the current handler when the click happens.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener;

public class AppManagerFragmentBindingImpl extends AppManagerFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 10 of the 11-slot array that mapBindings fills. Slots 0 to 4
     * are not listed here; they hold the root, the two images and the two text views, whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.ly_spinner, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.ly_search, 8);
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIvFirst;
    @NonNull
    private final android.widget.ImageView mIvSecond;
    /**
     * Each of the four listeners carries the number given in the constructor, and
     * _internalCallbackOnClick matches that number as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackFour;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThree;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;

    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs. Bit 0x1
     * marks a handler change and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AppManagerFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 11-element array from the root view's tree and passes it to the private
        // constructor, which casts each slot to the expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppManagerFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[3]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[4]
                , (android.widget.EditText) bindings[9]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.support.v7.widget.AppCompatSpinner) bindings[7]
        );
        // Clears the tags on the tagged views once the slots have been read from them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIvFirst = (android.widget.ImageView) bindings[1];
        this.mIvFirst.setTag(null);
        this.mIvSecond = (android.widget.ImageView) bindings[2];
        this.mIvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFour = new BindingClickListener(this, 4);
        mCallbackThree = new BindingClickListener(this, 3);
        mCallbackOne = new BindingClickListener(this, 1);
        mCallbackTwo = new BindingClickListener(this, 2);
        // Runs last so that the first executeBindings, with bit 0x2 set, attaches the listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the value becomes exactly 0x2 and any pending 0x1 bit is
            // dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to the listener type, so an object of
        // another type throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setHandler((com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment.AppActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment.AppActionListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test, so no listener is
            // re-attached. None needs to be, because clicks read this.handler when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them inside one lock, so a flag set during this pass stays
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment.AppActionListener handler = this.handler;
        // Only a full refresh (0x2) attaches the four listeners. The constructor's invalidateAll
        // guarantees this happens at least once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallbackThree);
            this.subtitleText.setOnClickListener(mCallbackFour);
            this.mIvFirst.setOnClickListener(mCallbackOne);
            this.mIvSecond.setOnClickListener(mCallbackTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.smart.cleaner.boost.batterysaver.booster.ui.appmanager.AppManagerFragment.AppActionListener handler = this.handler;


        // Tests the local copy, so a concurrent setHandler(null) cannot cause a null dereference
        // between the test and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        // Example: a tap on mIvFirst arrives with sourceId 1 and calls onSearchOpened, and a tap
        // on subtitleText arrives with 4 and calls onUninstall. Unknown ids and a null handler do
        // nothing.
        switch (sourceId) {
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackup();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    handler.onUninstall();
                }
                break;
            }
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onSearchOpened();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onSearchClosed();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so field changes
        // never trigger a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
