/*
 * Binds the fragment_grid_photo views to FragmentGridPhotoBinding and routes three clicks to the
 * bound GridActionListener. The constructor builds three BindingClickListener objects, each with
 * this binding as handler and an id from 1 to 3. It then calls invalidateAll, which sets bit 0x2L
 * so that the first executeBindings attaches the listeners to imageView, textView and
 * actionLayout. handleClick switches on the id and calls onSelectAllClick, onDeleteClick or
 * onCleanClick on mListener as it stands at click time. setListener sets only bit 0x1L, which
 * executeBindings does not test, so swapping listeners needs no reattachment.
 */
package com.smart.cleaner.boost.batterysaver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.smart.cleaner.boost.batterysaver.R;

public class FragmentGridPhotoImpl extends FragmentGridPhotoBinding implements com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are missing here because those views are found by binding tags; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_check_all, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener selectAllClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener cleanClickListener;

    public FragmentGridPhotoImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, which is the indicator at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private FragmentGridPhotoImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.smart.cleaner.boost.batterysaver.booster.view.CustomTextView) bindings[2]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[5]
        );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        selectAllClickListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 1);
        // deleteClickListener and cleanClickListener get ids 2 and 3, which are the handleClick
        // cases for onDeleteClick and onCleanClick; selectAllClickListener uses id 1.
        deleteClickListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 2);
        cleanClickListener = new com.smart.cleaner.boost.batterysaver.binding.callback.BindingClickListener(this, 3);
        // Comes after the listeners are built, since the rebind it schedules (bit 0x2L) is what
        // attaches them to the views.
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
        // Id 2 is the listener variable, and every other id returns false; the cast throws
        // ClassCastException for a non-null object of another type.
        if (2 == variableId) {
            setListener((com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener Listener) {
        // Takes effect for clicks at once, since handleClick reads mListener directly; the rebind
        // requested below changes no view because executeBindings tests only 0x2L.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added with addOnPropertyChangedCallback that property 2 changed.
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
        com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener listener = mListener;
        // Only the field initializer and invalidateAll set this bit, so the listeners are attached
        // on the first rebind and after each invalidateAll; setListener alone (bit 0x1L) does not
        // reach here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(selectAllClickListener);
            this.textView.setOnClickListener(deleteClickListener);
            this.actionLayout.setOnClickListener(cleanClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int mClickHandlerId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each BindingClickListener; an unknown id falls to default
        // and does nothing, and callbackArg_0 is not read.
        switch (mClickHandlerId) {
            default:
                break;
            case 1: {
                // listener.onSelectAllClick()
                com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener listener = mListener;

                // True only when a listener has been set; with none set, the click is dropped
                // without effect.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onSelectAllClick()
                    listener.onSelectAllClick();
                }
                break;
            }
            case 2: {
                // listener.onDeleteClick()
                com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onDeleteClick()
                    listener.onDeleteClick();
                }
                break;
            }
            case 3: {
                // listener.onCleanClick()
                com.smart.cleaner.boost.batterysaver.booster.ui.cleanphoto.GridPhotoFragment.GridActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onCleanClick()
                    listener.onCleanClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
