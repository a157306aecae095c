package android.databinding;

import com.smart.cleaner.boost.batterysaver.booster.binding.FragmentBindingAdapters;

/**
 * The app's binding component: it hands the bindings the instance adapters they need. Only
 * FragmentBindingAdapters has instance adapters (fImageUrl, fAssetImage).
 */
public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
