/*
 * Base fragment that gives subclasses access to the host activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseFragment extends Fragment {

    protected final void finishHostActivity() {
        // The fragment must be attached; otherwise getActivity() is null and this throws.
        getActivity().finish();
    }

    public AppCompatActivity getHostActivity() {
        return  (AppCompatActivity) getActivity();
    }
}
