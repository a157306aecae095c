/*
 * Holds one value for as long as a fragment lives. The constructor listens on the fragment's
 * FragmentManager, and when that fragment is destroyed it drops the value and stops listening, so
 * getValue returns null afterwards.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * 持有一个值，直到所属Fragment销毁时清空
 */
public class FragmentScopedHolder<T> {
    private T mValue;

    public T getValue() {
        return mValue;
    }
    public FragmentScopedHolder(final Fragment fragment, T value) {
        // The fragment must already be attached, so that its FragmentManager is non-null.
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                // The identity check skips other fragments in the same manager, and passing false
                // keeps child fragments' events from being reported.
                if (fragment == f) {
                    mValue = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        mValue = value;
    }
}
