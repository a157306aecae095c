/*
 * Binds one PackageStatsModel into a dialog showing its label, path, date, an icon loaded by Glide
 * and an install or replace button chosen by isHidden. The confirm click passes the item to
 * BackupActionListener.onInstall and the replace click passes it to onDelete, and both close the
 * dialog. The open-path click hands cacheDir to DimensionUtil.openApp and leaves the dialog open.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.databinding.ApkInfoDialogBinding;

/**
 * Shows one backup APK with install or replace, open, delete and close actions. The PackageStatsModel is
 * set by show, not restored from arguments.
 */
public class BackupApkInfoDialog extends BaseDialogFragment implements Injectable {

    private PackageStatsModel backupItem;

    private ApkInfoDialogBinding binding;

    /**
     * May be null; each callback checks it before use.
     */
    private BackupActionListener listener;

    public static void show(FragmentManager fm, PackageStatsModel item, BackupActionListener listener) {
        // A null item shows no dialog.
        if (item == null) {
            return;
        }
        final BackupApkInfoDialog dialog = new BackupApkInfoDialog();
        dialog.backupItem = item;
        dialog.listener = listener;
        try {
            // show can throw, for example after the host has saved its state; the error is printed
            // and no dialog appears.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the item set by show is gone, so the dialog closes.
        if (backupItem == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.setApkInfo(new BackupClickListener() {
            @Override
            public void onConfirmClick() {
                if (listener != null) {
                    listener.onInstall(backupItem);
                }
                // dismissAllowingStateLoss closes the dialog even after state is saved, where
                // dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenPathClick() {
                DimensionUtil.openApp(getContext(), backupItem.cacheDir);
            }

            @Override
            public void onCloseClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onReplaceClick() {
                if (listener != null) {
                    listener.onDelete(backupItem);
                }
                dismissAllowingStateLoss();
            }
        });

        binding.titleText.setText(backupItem.label);
        // For items built by AppManagerViewModel.loadBackupItem, isHidden is true when cacheDir
        // names an installed package, so the button reads replace instead of install.
        binding.installText.setText(backupItem.isHidden() ? R.string.replace : R.string.install);

        binding.apkPathText.setText(getString(R.string.format_path, backupItem.path));
        // lastModified is formatted with the pattern MMM dd,yyyy before it goes into the
        // format_time_date string.
        binding.dateText.setText(getString(R.string.format_time_date, DateUtils.formatDate(backupItem.lastModified, "MMM dd,yyyy")));

        // versionName is the image source; the default app icon shows while it loads and also when
        // it cannot be loaded.
        Glide.with(this)
                .load(backupItem.versionName)
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.iconImage);
    }

    /**
     * The dialog calls onInstall from the confirm click and onDelete from the replace click.
     */
    public interface BackupActionListener {
        void onInstall(PackageStatsModel backup);

        void onDelete(PackageStatsModel backup);
    }

    /**
     * Handed to the layout through setApkInfo; the anonymous class in onViewCreated is the
     * implementation shown.
     */
    public interface BackupClickListener {
        void onConfirmClick();

        void onOpenPathClick();

        void onCloseClick();

        void onReplaceClick();
    }
}
