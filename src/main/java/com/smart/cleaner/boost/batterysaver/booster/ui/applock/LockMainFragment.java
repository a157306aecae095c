/*
 * Shows a list of apps from AppMainViewModel and lets the user pick packages, saving each tap to
 * AppPrefs at once. The view model is built through the injected factory, and its LiveData is
 * observed before loadApps is called. Each emission replaces the adapter contents and hides the
 * loading view. The options menu opens a settings dialog, and any choice in it sends the host
 * activity to its set-password screen.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class LockMainFragment extends BaseFragment implements Injectable {

    private static final int REQUEST_CODE = 0x111;

    private View rootView;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AppMainViewModel viewModel;

    private Context context;
    private AppLockMainActivity activity;

    private ListView appList;
    private View loadingView;

    private AppListAdapter appAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_main, container, false);
        appList = rootView.findViewById(R.id.listApps);
        loadingView = rootView.findViewById(R.id.loading_view);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppMainViewModel.class);

        context = getActivity();
        activity = (AppLockMainActivity)getActivity();

        appAdapter = new AppListAdapter(context, R.layout.app_item);
        appList.setAdapter(appAdapter);
        appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItemModel model = (ListItemModel) appAdapter.getItem(position);
                // Rows with type 1 ignore taps, so only other rows change selection.
                if (model.type == 1) return;

                // Toggles the row and mirrors the change into AppPrefs, keyed by the row's
                // subtitle as the package; notifyDataSetChanged then redraws the check state.
                if (model.checked) {
                    model.checked = false;
                    AppPrefs.removeSelectedPackageAndSave(model.subtitle);
                } else {
                    model.checked = true;
                    AppPrefs.addSelectedPackage(model.subtitle);
                }
                appAdapter.notifyDataSetChanged();
            }
        });

        // Observing with this fragment as owner ties updates to its lifecycle; the observer is
        // registered before loadApps starts the load.
        viewModel.getAppsLiveData().observe(this, this::showApps);
        viewModel.loadApps();
    }

    /**
     * Clears before adding, so a repeated emission replaces rows instead of duplicating them. The
     * raw list's items are later cast to ListItemModel by the click handler.
     */
    private void showApps(List apps) {
        loadingView.setVisibility(View.GONE);
        appAdapter.clear();
        appAdapter.addAll(apps);
        appAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.applock_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                showSettingsDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any exception while building or showing the dialog is only logged.
     */
    public void showSettingsDialog() {
        try {
            SettingDialog.Builder builder = new SettingDialog.Builder(getContext());
            builder.setListener(this::onSettingSelected);

            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every choice in the dialog opens password setup through the host activity, whatever which
     * holds.
     */
    private void onSettingSelected(DialogInterface dialog, int which) {
        try {
            AppLockMainActivity activity = (AppLockMainActivity)getActivity();
            activity.openSetPassword();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
