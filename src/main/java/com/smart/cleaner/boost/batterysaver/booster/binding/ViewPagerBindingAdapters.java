package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.smart.cleaner.boost.batterysaver.R;

/**
 * Binding adapters that work with a ViewPager.
 */
@BindingMethods({
        // android:currentPage maps to setCurrentItem and pairs with getCurrentPage below to form a
        // two-way binding.
        @BindingMethod(type = ViewPager.class, attribute = "android:offscreenPageLimit",
                method = "setOffscreenPageLimit"),
        @BindingMethod(type = ViewPager.class, attribute = "android:adapter",
                method = "setAdapter"),
        @BindingMethod(type = ViewPager.class, attribute = "android:currentPage",
                method = "setCurrentItem")
})
public final class ViewPagerBindingAdapters {
    // Static holder only; throwing blocks instantiation even through reflection.
    private ViewPagerBindingAdapters() {
        throw new UnsupportedOperationException();
    }

    /**
     * A listener for receiving notification of page changes.
     *
     */
    public interface PageScrolledListener {
        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position Position index of the first page currently being displayed.
         *                 Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        void onScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    /**
     * This listener is called when a new page becomes selected.
     */
    public interface PageSelectedListener {
        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        void onSelected(int position);
    }

    /**
     * Callback indicating that the scroll state has changed.
     */
    public interface PageScrollStateListener {
        /**
         * Callback method to be invoked when the scroll state changes.
         *
         * @param state The new scroll state.
         * @see android.support.v4.view.ViewPager#SCROLL_STATE_IDLE
         * @see android.support.v4.view.ViewPager#SCROLL_STATE_DRAGGING
         * @see android.support.v4.view.ViewPager#SCROLL_STATE_SETTLING
         */
        void onScrollStateChanged(int state);
    }

    /**
     * Use in layouts to give a scroll listener for a ViewPager. Be sure to use the
     * android:onPageScrollStateChanged attribute if the interface is needed.
     */
    @BindingAdapter(requireAll = false,
            value = {"android:onPageScrolled", "android:onPageSelected",
                    "android:onPageScrollStateChanged", "android:currentPageAttrChanged"})
    public static void bindOnPageChange(@NonNull final ViewPager view,
                                        final PageScrolledListener scrolledListener,
                                        final PageSelectedListener selectedListener,
                                        final PageScrollStateListener scrollStateListener,
                                        final InverseBindingListener changeListener) {
        final OnPageChangeListener newValue;
        // With all four listeners absent the new value is null, so a rebind with nothing only
        // detaches the previously bound listener.
        if (scrolledListener == null && selectedListener == null && scrollStateListener == null &&
                changeListener == null) {
            newValue = null;
        } else {
            // One wrapper forwards every callback; each listener may be null because requireAll is
            // false.
            newValue = new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    if (scrolledListener != null) {
                        scrolledListener.onScrolled(position, positionOffset,
                                positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (selectedListener != null) {
                        selectedListener.onSelected(position);
                    }
                    // onChange fires after the selected listener on every page selection,
                    // prompting the binding to read getCurrentPage.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (scrollStateListener != null) {
                        scrollStateListener.onScrollStateChanged(state);
                    }
                }
            };
        }
        // ViewPager keeps a list of listeners, not a single one. The previously bound wrapper must
        // be found and removed, or each rebind would add another and callbacks would repeat.
        // trackListener returns the one stored before, or null on the first bind.
        final OnPageChangeListener oldValue =
                (OnPageChangeListener) ListenerUtil.trackListener(view, newValue,
                        R.id.page_change_listener);
        // Removal comes before adding, so at most one bound wrapper is attached; listeners added
        // elsewhere are left alone.
        if (oldValue != null) {
            view.removeOnPageChangeListener(oldValue);
        }
        if (newValue != null) {
            view.addOnPageChangeListener(newValue);
        }
    }

    // Read when android:currentPageAttrChanged fires, that is after onPageSelected, so it returns
    // the newly selected index.
    @InverseBindingAdapter(attribute = "android:currentPage", event = "android:currentPageAttrChanged")
    public static int getCurrentPage(@NonNull final ViewPager viewPager) {
        return viewPager.getCurrentItem();
    }

}
