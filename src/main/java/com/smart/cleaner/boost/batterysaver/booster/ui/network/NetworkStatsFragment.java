/*
 * Shows per-app network traffic in a list, with overall speed figures and the Wi-Fi name above it.
 * The view is inflated in onCreateView and the adapter is attached in onViewCreated. The view
 * model is obtained and observed in onActivityCreated, which runs before onStart uses it. onStart
 * calls refresh and onStop calls reset, so the view model samples traffic only while the fragment
 * is started.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.network;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.CacheItem;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.ItemClickListener;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.databinding.NetworkStatusBinding;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NetworkStatsFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NetworkStatusBinding binding;
    private NetworkStatsViewModel viewModel;
    private NetworkAppsAdapter adapter;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static NetworkStatsFragment newInstance() {
        Bundle args = new Bundle();
        NetworkStatsFragment fragment = new NetworkStatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A click opens the app's settings page by package name, using the context available at
        // click time.
        adapter = new NetworkAppsAdapter(new ItemClickListener<CacheItem>() {
            @Override
            public void onItemClicked(CacheItem item) {
                openAppInfo(item);
            }

            public void openAppInfo(CacheItem item) {
                DimensionUtil.openAppSettings(getContext(), item.getPackageName());
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the injected factory, so injection must have happened before this point. Scoping
        // the view model to the fragment keeps it across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NetworkStatsViewModel.class);
        // Each list update hides the loading view and hands the list to the adapter. Because the
        // fragment is the lifecycle owner, updates are delivered only while it is started.
        viewModel.getItemsLive().observe(this, new Observer<List<CacheItem>>() {
            @Override
            public void onChanged(@Nullable List<CacheItem> value) {
                onItemsChanged(value);
            }

            public void onItemsChanged(@Nullable List<CacheItem> items) {
                binding.loadingView.setVisibility(View.GONE);
                adapter.setItems(items);
            }
        });

        // This observer on the totals pair does nothing with the value.
        viewModel.getTotalsLive().observe(this, new Observer<Pair<Long, Long>>() {
            @Override
            public void onChanged(@Nullable Pair<Long, Long> value) {
                onTotalsChanged(value);
            }

            public void onTotalsChanged(@Nullable Pair<Long, Long> totals) {
            }
        });

        // A second observer on the same pair writes its first value, formatted by
        // PackageUtils.formatSize, to the tx text and its second value to the rx text.
        viewModel.getTotalsLive().observe(this, new Observer<Pair<Long, Long>>() {
            @Override
            public void onChanged(@Nullable Pair<Long, Long> value) {
                onSpeedChanged(value);
            }

            public void onSpeedChanged(@Nullable Pair<Long, Long> totals) {
                binding.tvTxSpeed.setText(String.format(Locale.getDefault(), "\u2191 %s", PackageUtils.formatSize(totals.first)));
                binding.tvRxSpeed.setText(String.format(Locale.getDefault(), "\u2193 %s", PackageUtils.formatSize(totals.second)));
            }
        });

        // The name view is made visible only while Wi-Fi is connected; otherwise it keeps the
        // visibility set in the layout.
        if (PackageUtils.isWifiConnected(getContext())) {
            binding.tvWifiName.setVisibility(View.VISIBLE);
            binding.tvWifiName.setText(PackageUtils.getWifiName(getContext()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
