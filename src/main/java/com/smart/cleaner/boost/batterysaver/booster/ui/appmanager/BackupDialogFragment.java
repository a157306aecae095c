/*
 * A dialog that runs uninstallApps over a copied list of apps through the activity-scoped
 * AppManagerViewModel and shows its progress. It observes the view model's selected app and counts
 * each non-null value as one finished item, updating the package name and the percentage. It also
 * observes the loading state, and any non-null value hides the progress and shows a completion
 * message with the count. If the fragment has no apps, it dismisses itself.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.databinding.BackUpDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BackupDialogFragment extends BaseDialogFragment implements Injectable {


    public interface BackupDialogListener {
        void onOkBtnClicked();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BackUpDialogBinding binding;
    private AppManagerViewModel viewModel;

    private List<AppModel> apps;
    private int completedCount;

    /**
     * A null or empty list shows nothing.
     */
    public static void showDialog(FragmentManager fm, List<AppModel> apps) {
        if (apps == null || apps.isEmpty()) return;
        BackupDialogFragment instance = new BackupDialogFragment();
        // The list is copied so later changes to the caller's list do not affect the dialog.
        instance.apps = new ArrayList<>(apps);

        // If show throws, the exception is printed and the dialog is simply not shown.
        try {
            instance.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, container, false);

        // The button only dismisses, and allows state loss so it still works after the state has
        // been saved.
        binding.setListener(this::dismissAllowingStateLoss);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // apps is set only by showDialog and this class never saves it, so a recreated instance
        // finds it null and closes.
        if (this.apps == null) {
            dismissAllowingStateLoss();
            return;
        }
        final int appsCount = this.apps.size();
        // The view model is scoped to the activity, so this is the same instance the activity's
        // other users of AppManagerViewModel get.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(AppManagerViewModel.class);

        binding.positiveText.setText(apps.get(0).getPackageName());
        binding.negativeText.setText("0%");

        // Both observers are registered before uninstallApps starts the work.
        viewModel.getSelectedApp().observe(this,
                selectedApp -> onItemBackedUp(appsCount, selectedApp));
        viewModel.getLoading().observe(this, this::onBackupFinished);

        viewModel.uninstallApps(apps);
    }

    private void onItemBackedUp(int appsCount, PackageStatsModel selectedApp) {
        if (selectedApp == null) return;

        completedCount++;
        // Shows the next app's name. Math.min clamps the index so the last name stays on screen.
        // With 3 apps, one finished shows index 1, and three finished shows index 2.
        binding.positiveText.setText(apps.get(Math.min(completedCount, apps.size() - 1)).getPackageName());
        // Float division avoids integer truncation. With 3 apps, one done gives 33 and three done
        // give 100.
        int percent = (int) ((float) completedCount / appsCount * 100);
        binding.negativeText.setText(String.format(Locale.getDefault(), "%d%%", percent));
        binding.progressBar.setProgress(percent);
    }

    private void onBackupFinished(final Boolean loading) {
        // Any non-null value, true or false, ends the progress view.
        if (loading == null) return;

        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(R.string.format_back_up_completed, completedCount));
    }

}
