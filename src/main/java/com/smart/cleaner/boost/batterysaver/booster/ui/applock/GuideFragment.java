/*
 * A first-run screen that lists launcher apps from GuideViewModel with a check state per row. A
 * tap toggles that row's model in place and refreshes the count on the Save label. Save stores the
 * checked packages in AppPrefs, then has AppLockMainActivity show the lock main fragment and add
 * the password setup fragment.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.ListItemModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuideFragment extends BaseFragment implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private View rootView;
    private TextView worriedAboutText;
    private ListView appList;
    private TextView saveButton;
    private AppListAdapter adapter;
    private GuideViewModel viewModel;
    private Context context;
    private View loadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_applock_guide, container, false);
        worriedAboutText = (TextView) rootView.findViewById(R.id.txtWorriedAbout);
        appList = (ListView) rootView.findViewById(R.id.listApps);
        saveButton = (TextView) rootView.findViewById(R.id.btnSave);
        loadingView = rootView.findViewById(R.id.loading_view);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment and built by the injected factory, so viewModelFactory must
        // already be injected when this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GuideViewModel.class);
        context = this.getActivity();
        adapter = new AppListAdapter(context, R.layout.app_item);
        appList.setAdapter(adapter);

        // Runs while the adapter is still empty, so Save starts disabled with a count of 0.
        updateSaveButton();

        appList.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        saveButton.setOnClickListener(v -> onSaveClick(v));

        // The observer is tied to the fragment's lifecycle and stops receiving lists once the
        // fragment is destroyed.
        viewModel.getApps().observe(this, value -> onAppsLoaded(value));
        viewModel.loadApps();
    }

    private void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItemModel model = (ListItemModel) adapter.getItem(position);
        // The check state lives on the adapter's model objects, so it is lost when a new list
        // replaces them in onAppsLoaded.
        if (model.checked) {
            model.checked = false;
        } else {
            model.checked = true;
        }

        adapter.notifyDataSetChanged();
        updateSaveButton();
    }

    private void onSaveClick(View v) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }

        // Each checked row's subtitle is added as the package key that AppMainViewModel later
        // looks up with isPackageSelected.
        AppPrefs.setSelectedPackages("");

        for (int i = 0; i < adapter.getCount(); i++) {
            ListItemModel model = (ListItemModel)adapter.getItem(i);
            if (model != null && model.checked) {
                AppPrefs.addSelectedPackage(model.subtitle);
            }
        }

        // The host must be AppLockMainActivity, or this cast throws.
        AppLockMainActivity activity = (AppLockMainActivity)this.getActivity();
        activity.showLockMainFragment();
        // The lock main fragment first replaces the guide, and the password fragment is then added
        // over it.
        activity.isAppForeground();
    }

    private void onAppsLoaded(List value) {
        // Clearing before addAll replaces the rows instead of appending, so a repeated emission
        // does not duplicate them.
        loadingView.setVisibility(View.GONE);
        adapter.clear();
        adapter.addAll(value);
        adapter.notifyDataSetChanged();
        updateSaveButton();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateSaveButton() {
        if (isDetached()) {
            return;
        }

        if (adapter == null || adapter.getCount() <= 0) {
            saveButton.setText(String.format(Locale.US, getString(R.string.protect_n), 0));
            saveButton.setBackgroundResource(R.color.colorLightGray);
            saveButton.setEnabled(false);
        }

        // Counts the checked rows for the label, which protect_n formats with Locale.US so the
        // number uses ASCII digits. For example, 3 checked rows give a label with 3 and an enabled
        // blue button, while 0 gives a gray, disabled one.
        int count = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            ListItemModel app = (ListItemModel)adapter.getItem(i);
            if (app != null && app.checked) {
                count++;
            }
        }

        saveButton.setText(String.format(Locale.US, getString(R.string.protect_n), count));

        if (count == 0) {
            saveButton.setBackgroundResource(R.color.colorLightGray);
            saveButton.setEnabled(false);
        } else {
            saveButton.setBackgroundResource(R.color.colorBlue);
            saveButton.setEnabled(true);
        }
    }
}
