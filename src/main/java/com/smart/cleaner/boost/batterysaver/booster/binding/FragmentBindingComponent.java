/*
 * Gives data binding one FragmentBindingAdapters per component, built around the given fragment,
 * so the instance adapters load images tied to that fragment.
 */
package com.smart.cleaner.boost.batterysaver.booster.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

public class FragmentBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters fragmentBindingAdapters;

    public FragmentBindingComponent(Fragment fragment) {
        this.fragmentBindingAdapters = new FragmentBindingAdapters(fragment);
    }

    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return fragmentBindingAdapters;
    }
}
