/*
 * Shows the home ad pager layout. The fragment keeps its data binding in a FragmentScopedHolder
 * tied to its own lifecycle. When the fragment is destroyed, it tells the native ad view to
 * release itself if the binding is still held.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.databinding.FragmentHomeAdPagerBinding;

public class HomeAdFragment extends BaseFragment {
    /**
     * Filled in onCreateView; onDestroy checks getValue for null before use.
     */
    private FragmentScopedHolder<FragmentHomeAdPagerBinding> binding;

    /**
     * @return A new instance of fragment HomeAdFragment.
     */
    public static HomeAdFragment newInstance() {
        // An empty arguments bundle; the fragment reads no arguments.
        Bundle args = new Bundle();
        HomeAdFragment fragment = new HomeAdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater,R.layout.fragment_home_ad_pager,container,false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getValue can return null here, for example when no view was ever created, so the native
        // view is only destroyed when a binding remains.
        if (binding.getValue()!=null){
            binding.getValue().nativeView.destory();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
