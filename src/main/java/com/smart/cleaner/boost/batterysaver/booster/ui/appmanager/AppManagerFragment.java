/*
 * Shows the installed apps in a list that can be sorted, searched, uninstalled and backed up.
 * onActivityCreated gets the view model shared across the activity, observes its app list and
 * starts a load. onAppsLoaded sorts each delivered list with the comparator for the saved sort
 * type and passes it to the adapter. Backups go through a storage permission request before
 * BackupDialogFragment opens. A package broadcast receiver, registered in onViewCreated and
 * unregistered in onDestroyView, removes uninstalled apps from the adapter.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.databinding.AppManagerFragmentBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppManagerFragment extends BaseFragment implements Injectable {

    /**
     * Used for sort type 0 in getSortComparator, and also for any stored sort value other than 0,
     * 1 or 2.
     */
    private static final Comparator<AppModel> sizeComparator = (first, second) -> compareBySize(first, second);

    /**
     * Used for sort type 1; compareByDate orders apps by getDataSize, smallest first.
     */
    private static final Comparator<AppModel> dateComparator = (first, second) -> compareByDate(first, second);

    /**
     * Sorts by getName in plain String order, so case matters and a null name throws.
     */
    private static final Comparator<AppModel> nameComparator = (first, second) -> compareByName(first, second);

    /**
     * Set by javax.inject field injection; onActivityCreated needs it to build the view model.
     */
    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Null until onViewCreated creates it; sorting, search, selection and the receiver all go
     * through it.
     */
    private InstalledApkAdapter adapter;

    private AppManagerFragmentBinding binding;

    private AppManagerViewModel viewModel;

    /**
     * Created with the fragment, so the same instance is registered and unregistered each time the
     * view is rebuilt.
     */
    private PackageChangeReceiver receiver = new PackageChangeReceiver();

    public static AppManagerFragment newInstance() {
        return new AppManagerFragment();
    }

    /**
     * Compares second against first, so a bigger cache gives a positive result and sorts that app
     * earlier.
     */
    private static int compareBySize(AppModel first, AppModel second) {
        // With cache sizes 10 for first and 5 for second, Long.compare(5, 10) is negative, so the
        // app with 10 sorts first: largest cache first.
        return Long.compare(second.getCacheSize(), first.getCacheSize());
    }

    private static int compareByDate(AppModel first, AppModel second) {
        // Data sizes 300 and 100 give minus 200 and a result of 1, so the app with 100 sorts
        // first: ascending by data size.
        long minus = first.getDataSize() - second.getDataSize();
        if (minus > 0) {
            return 1;
        } else if (minus == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    private static int compareByName(AppModel first, AppModel second) {
        return first.getName().compareTo(second.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the activity once the view exists, before the adapter is created, so
        // onReceive has to allow for a null adapter.
        receiver.register();

        // Tapping an app opens AppInfoDialog. Its backup action reaches backupApp, which shows
        // BackupDialogFragment for that one app without the permission request that onBackup
        // makes.
        adapter = new InstalledApkAdapter(app -> showAppInfo(app));
        binding.setHandler(new AppActionListener() {
            @Override
            public void onUninstall() {
                // Both actions read the adapter's current selection; an empty selection only shows
                // a toast.
                List<AppModel> models = adapter.getSelectedApps();
                if (models.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    for (AppModel item : models) {
                        // Starts one uninstall per selected package and leaves the list unchanged.
                        // PackageChangeReceiver drops each app when its removal broadcast arrives.
                        PackageUtils.uninstall(getContext(), item.getPackageName());
                    }
                }
            }

            @Override
            public void onBackup() {
                List<AppModel> models = adapter.getSelectedApps();
                if (models.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    requestBackupPermission(models);
                }
            }

            @Override
            public void onSearchOpened() {
                // Search hides contentLayout and shows emptyLayout, and onSearchClosed swaps them
                // back. setUserVisibleHint treats a visible emptyLayout as the sign that search is
                // open.
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.appList.scrollToPosition(0);
                // Focus goes to searchInput before showKeyboard runs, so the keyboard targets that
                // field.
                binding.searchInput.requestFocus();

                adapter.setSearchMode(true);
                DimensionUtil.showKeyboard(getContext(), binding.searchInput);
            }

            @Override
            public void onSearchClosed() {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);

                adapter.setSearchMode(false);

                // Clearing the text fires afterTextChanged with an empty string, so the filter
                // runs again with no query.
                binding.searchInput.setText("");
                DimensionUtil.hideKeyboard(getContext(), binding.searchInput);
            }
        });

        binding.appList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs the adapter's Filter again with the full current text.
                adapter.getFilter().filter(s);
            }
        });

        binding.sortSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                android.R.id.text1, getResources().getStringArray(R.array.app_sorting)));

        // The saved index is selected before the listener is attached. If the spinner then reports
        // that same position, the check in onItemSelected skips a needless re-sort.
        binding.sortSpinner.setSelection(AppPrefs.getAppSortType());

        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real change saves the new index and gives the adapter a new comparator.
                // Scrolling to 0 shows the top of the re-sorted list.
                if (position != AppPrefs.getAppSortType()) {
                    AppPrefs.setAppSortType(position);
                    adapter.setComparator(getSortComparator());
                    binding.appList.scrollToPosition(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showAppInfo(AppModel appModel) {
        AppInfoDialog.show(getFragmentManager(), appModel, app -> backupApp(app));
    }

    private void backupApp(AppModel model) {
        BackupDialogFragment.showDialog(getFragmentManager(), Arrays.asList(model));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null if this hint arrives before onCreateView. The keyboard is hidden only
        // when search is open and the fragment is becoming invisible.
        if (binding != null && binding.emptyLayout.getVisibility() == View.VISIBLE && !isVisibleToUser) {
            DimensionUtil.hideKeyboard(getContext(), binding.searchInput);
        }
    }

    public Comparator<AppModel> getSortComparator() {
        // Maps the stored index to a comparator: 0 for size, 1 for compareByDate, 2 for name. Any
        // other value, such as 5, falls through to sizeComparator.
        switch (AppPrefs.getAppSortType()) {
            case 0:
                return sizeComparator;
            case 1:
                return dateComparator;
            case 2:
                return nameComparator;
        }
        return sizeComparator;
    }

    @SuppressLint("CheckResult")
    private void requestBackupPermission(List<AppModel> models) {
        // requestEach emits one Permission for each permission requested, here only
        // WRITE_EXTERNAL_STORAGE, and onPermissionResult handles it. Errors go to ignoreError. The
        // Disposable is not kept, hence the CheckResult suppression.
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>) permission -> onPermissionResult(models, permission),
                        (io.reactivex.functions.Consumer<Throwable>) error -> ignoreError(error));
    }

    private void onPermissionResult(List models, com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
        // There are three outcomes. If granted, the backup dialog opens. If the permission is
        // denied but the rationale may still be shown, the snackbar's OK asks again through
        // retryBackup. Otherwise OK opens the app settings screen so the permission can be granted
        // by hand.
        if (permission.granted) {
            BackupDialogFragment.showDialog(getFragmentManager(), models);
        } else if (permission.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, view -> retryBackup(models, view))
                    .show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, view -> openAppSettings(view))
                    .show();
        }
    }

    private void retryBackup(List models, View view) {
        requestBackupPermission(models);
    }

    private void openAppSettings(View view) {
        // The package name is passed as a fixed string rather than read from the context.
        DimensionUtil.openAppSettings(getContext(), "com.smart.cleaner.boost.batterysaver");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so other fragments of this activity that ask for
        // AppManagerViewModel get the same instance and its LiveData.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        // The fragment is the lifecycle owner. The adapter from onViewCreated already exists here,
        // because onActivityCreated runs after onViewCreated.
        viewModel.getApps().observe(this, apps -> onAppsLoaded(apps));
        // Each onActivityCreated call starts a new load through the shared view model.
        viewModel.loadApps();
    }

    private void onAppsLoaded(List models) {
        binding.loadingIndicator.setVisibility(View.GONE);
        // Sorts the delivered list in place, then gives it to the adapter. The loading indicator
        // is hidden even for an empty list, such as the one posted after a load error.
        Collections.sort(models, getSortComparator());
        adapter.setItems(models);
    }

    @Override
    public void onDestroyView() {
        // Pairs with register in onViewCreated. Both calls catch and log, so unregistering a receiver
        // that is not registered does not crash.
        try {
            if (receiver != null) {
                receiver.unregister();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Empty on purpose: a failed permission request shows nothing.
     */
    private static void ignoreError(Throwable error) throws Exception {
    }

    /**
     * Given to the binding through setHandler; the anonymous class in onViewCreated is the
     * implementation shown.
     */
    public interface AppActionListener {
        void onUninstall();

        void onBackup();

        void onSearchOpened();

        void onSearchClosed();
    }

    // Drops uninstalled packages from the list.
    private class PackageChangeReceiver extends BroadcastReceiver {

        /**
         * Package broadcasts carry a package: URI, so without addDataScheme("package") none of
         * these actions would match.
         */
        public IntentFilter getIntentFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                // ADDED and REPLACED are accepted by the filter but leave the list unchanged.
                case Intent.ACTION_PACKAGE_ADDED:
                    break;
                case Intent.ACTION_PACKAGE_REMOVED:
                    // For a package: URI, the scheme-specific part is the package name, for
                    // example com.example.app.
                    final String packageName = intent.getData().getSchemeSpecificPart();
                    // EXTRA_REPLACING is true when the removal is part of an update, so the app
                    // stays in the list.
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    if (!replacing && adapter != null) {
                        adapter.removeApp(packageName);
                    }
                    break;
                case Intent.ACTION_PACKAGE_REPLACED:
                    break;
            }
        }

        public void register() {
            try {
                // getActivity can be null once the fragment is detached; that failure and any
                // registration error are caught and printed.
                getActivity().registerReceiver(this, getIntentFilter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void unregister() {
            try {
                getActivity().unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
