/*
 * Shows the details of one installed app in a dialog and offers backup, app details, clear data,
 * uninstall and dismiss actions. The static show method stores the app and an optional backup
 * listener in fields. onViewCreated then fills the bound views and attaches an AppInfoActions
 * presenter, and every one of its actions ends by dismissing the dialog. Backup is handed to the
 * listener, and the other actions pass the app's package name to DimensionUtil or PackageUtils.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.AppInfoDialogBinding;
import com.smart.cleaner.boost.batterysaver.booster.model.AppModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

public class AppInfoDialog extends BaseDialogFragment
{
    private AppInfoDialogBinding binding;
    private AppModel appInfo;
    private OnBackupListener backupListener;

    /**
     * A null app is ignored and no dialog is shown; a null listener is allowed, and the backup
     * action then only dismisses the dialog.
     */
    public static void show(FragmentManager fragmentManager, AppModel appInfo, OnBackupListener backupListener)
    {
        if (appInfo == null)
        {
            return;
        }

        AppInfoDialog dialog = new AppInfoDialog();
        dialog.appInfo = appInfo;
        dialog.backupListener = backupListener;
        // Exceptions thrown while showing, such as after the fragment manager has saved its state,
        // are caught and printed so the caller carries on.
        try
        {
            dialog.show(fragmentManager, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Only show sets the fields, so a dialog that the system rebuilds after recreation has no
        // app and closes itself.
        if (this.appInfo == null)
        {
            this.dismissAllowingStateLoss();
            return;
        }

        this.binding.title.setText(this.appInfo.getName());
        this.binding.version.setText(this.getString(R.string.format_version, this.appInfo.getVersionName()));
        this.binding.date.setText(this.getString(R.string.format_date, DateUtils.formatDate(this.appInfo.getDataSize(), "MMM dd,yyyy")));
        this.binding.packageName.setText(this.getString(R.string.format_package_name, this.appInfo.getPackageName()));
        this.binding.size.setText(this.getString(R.string.format_total_size, Formatter.formatFileSize(getContext(), this.appInfo.getCacheSize())));
        // 加载应用图标，默认显示系统应用图标
        Glide.with(this)
           .load(this.appInfo.getApplicationInfo())
           .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
           .into(this.binding.icon);

        // Every action uses dismissAllowingStateLoss, so closing does not throw if the state was
        // already saved.
        this.binding.setPresenter(new AppInfoActions()
        {
            @Override
            public void onBackupRequested()
            {
                if (AppInfoDialog.this.backupListener != null)
                {
                    AppInfoDialog.this.backupListener.onBackupClicked(AppInfoDialog.this.appInfo);
                }
                AppInfoDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onAppDetailsRequested()
            {
                DimensionUtil.openAppDetails(AppInfoDialog.this.getContext(), AppInfoDialog.this.appInfo.getPackageName());
                AppInfoDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onClearDataRequested()
            {
                DimensionUtil.clearAppData(AppInfoDialog.this.getContext(), AppInfoDialog.this.appInfo.getPackageName());
                AppInfoDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onDismissRequested()
            {
                AppInfoDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onUninstallRequested()
            {
                PackageUtils.uninstallPackage(AppInfoDialog.this.getContext(), AppInfoDialog.this.appInfo.getPackageName());
                AppInfoDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the listener so the destroyed dialog no longer holds a reference to the caller.
        this.backupListener = null;
    }

    /**
     * Implemented by callers that handle the backup action; it receives the app shown in the
     * dialog.
     */
    public interface OnBackupListener
    {
        void onBackupClicked(AppModel appModel);
    }

    /**
     * Set on the binding as its presenter in onViewCreated; each method performs its own action
     * and then dismisses the dialog.
     */
    public interface AppInfoActions
    {
        void onBackupRequested();

        void onAppDetailsRequested();

        void onClearDataRequested();

        void onDismissRequested();

        void onUninstallRequested();
    }
}
