/*
 * Lists backup APK files from the shared AppManagerViewModel, newest first, and lets the user
 * select, delete or install them. LiveData observers registered in onActivityCreated feed scan
 * results to showApps. The BackupApkAdapter reports item clicks and selection changes back here,
 * so the select-all icon and the clean button label follow the selection. Deleting goes through
 * the view model, and a positive freed-space value triggers a rescan and the result screen.
 * Installing goes through PackageUtils, with a permission and settings round trip that checks
 * pendingApkPath before trying again.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.ApkFilesFragmentBinding;
import com.smart.cleaner.boost.batterysaver.booster.callback.Injectable;
import com.smart.cleaner.boost.batterysaver.booster.model.PackageStatsModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppFilesFragment extends BaseFragment implements Injectable
{
    /**
     * Request code matched in onRequestPermissionsResult; only this code leads to an install
     * attempt or to the unknown-sources settings screen.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;

    /**
     * Request code for the unknown-sources settings screen; onActivityResult checks it before it
     * tries the install again.
     */
    private static final int REQUEST_CODE_INSTALL = 3;

    /**
     * Filled by dependency injection, and used in onActivityCreated to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AppManagerViewModel viewModel;

    private ApkFilesFragmentBinding binding;
    private BackupApkAdapter adapter;

    /**
     * Path of the APK being installed; only installApk assigns it, and it is set back to null as
     * soon as installPackage returns.
     */
    private String pendingApkPath;

    public static AppFilesFragment newInstance()
    {
        return new AppFilesFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // The binding is kept in a field because the adapter and handler callbacks update its
        // buttons and texts later.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        /**
         *  初始化列表适配器，并监听条目点击和选中状态的变化
         */
        this.adapter = new BackupApkAdapter(new BackupApkAdapter.AppFilesAdapterListener()
        {
            @Override
            public void onItemClicked(PackageStatsModel item)
            {
                // The dialog's install action goes to installApk and its delete action goes to the
                // view model.
                this.showBackupInfo((PackageStatsModel)item);//弹出安装包信息对话框
            }

            @Override
            public void onSelectionChanged()
            {
                /**
                 *  UI显示部分 根据isAllSelected（）方法显示checked、unchecked图片
                 */
                AppFilesFragment.this.binding.primaryButton.setImageResource(
                        AppFilesFragment.this.adapter.isAllSelected()
                                ? R.drawable.checked : R.drawable.check);

                /**
                 *  求当前被选中文件的大小之和（MB），更新button显示内容
                 */
                int appsSize = (int)(1.0f * AppFilesFragment.this.adapter.getSelectedSize() / 1024 / 1024);
                // Selected bytes are turned into whole MB by truncation: 5,500,000 bytes gives
                // about 5.24 and shows 5, while anything under 1,048,576 bytes gives 0 and falls
                // back to the plain clean label.
                if (appsSize == 0)
                {
                    AppFilesFragment.this.binding.secondaryButton.setText(R.string.clean);
                }
                else
                {
                    AppFilesFragment.this.binding.secondaryButton.setText(
                            AppFilesFragment.this.getString(R.string.clean_junk_format, appsSize));
                }
            }


            // Not part of the adapter listener interface; only onItemClicked in this anonymous
            // listener calls it.
            public void showBackupInfo(PackageStatsModel backupApkInfo)
            {

                /**
                 *  显示安装包信息对话框，可选择安装或删除该安装包
                 */

                BackupApkInfoDialog.show(AppFilesFragment.this.getFragmentManager(), backupApkInfo, new BackupApkInfoDialog.BackupActionListener()
                {
                    @Override
                    public void onInstall(PackageStatsModel backupApkInfo)
                    {
                        AppFilesFragment.this.installApk(backupApkInfo.path);
                    }

                    @Override
                    public void onDelete(PackageStatsModel backupApkInfo)
                    {
                        // Uses the view model assigned in onActivityCreated, so that method must
                        // have run before any dialog action arrives.
                        viewModel.deleteBackup(backupApkInfo);
                    }
                });
            }
        });
        this.binding.fileList.setAdapter(this.adapter);

        /**
         *  全选按钮primaryButton和清理按钮secondaryButton的点击处理
         */
        this.binding.setHandler(new ActionListener()
        {
            @Override
            public void onToggleSelection()
            {
                // 没有item时显示未选中图标
                if (AppFilesFragment.this.adapter.getItemCount() == 0)
                {
                    AppFilesFragment.this.binding.primaryButton.setImageResource(R.drawable.check);
                    return;
                }

                //当前是否已全部选中
                boolean isSelected = AppFilesFragment.this.adapter.isAllSelected();

                //切换全部item的选中状态
                AppFilesFragment.this.adapter.setAllSelected(!isSelected);

                //PrimaryButton显示
                AppFilesFragment.this.binding.primaryButton.setImageResource(isSelected ? R.drawable.check : R.drawable.checked);

                // Refreshes the clean button from the new selection total, with the same MB
                // truncation as onSelectionChanged.
                updateCleanButton();
            }

            @Override
            public void onCleanClicked()
            {
                // The check is on selected bytes, not on item count, so a selection whose sizes
                // add up to zero also shows the toast instead of deleting.
                if (AppFilesFragment.this.adapter.getSelectedSize() == 0)
                {
                    Toast.makeText(AppFilesFragment.this.getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Passes the adapter's current selection to the view model for deletion.
                    AppFilesFragment.this.viewModel.deleteBackups(AppFilesFragment.this.adapter.getSelectedItems());
                }
            }
        });
    }

    /**
     * Turns the freed byte count into a readable size string and opens the shared result screen
     * under the app manager title.
     */
    private void showCleanResult(long size)
    {
        final String result = Formatter.formatFileSize(getContext(), size);
        OptimzeResultActivity.start(getContext(), getString(R.string.app_manager), getString(R.string.clean_optimized_desc),
                result);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the host activity, so the view model outlives this fragment's view, and any
        // fragment of the same activity that makes this call gets the same instance.
        this.viewModel = ViewModelProviders.of(this.getActivity(), this.viewModelFactory).get(AppManagerViewModel.class);

        /**
         *  观察安装包列表、已释放空间和加载状态的变化，并更新显示
         */
        this.viewModel.getBackups().observe(this,this::showApps);

        this.viewModel.getFreedSpace().observe(this, this::onCleanSizeChanged);

        this.viewModel.getLoading().observe(this, this::onRefreshChanged);


        // The first scan starts only after the observers are attached, so its results reach
        // showApps.
        this.viewModel.scanBackups();
    }

    // 按修改时间从新到旧排序
    private static int compareByInstallTime(PackageStatsModel it, PackageStatsModel it2)
    {
        // The arguments are swapped to sort in descending order, so lastModified 200 comes before
        // 100; Long.compare avoids the overflow that subtracting timestamps could cause.
        return Long.compare(it2.lastModified, it.lastModified);
    }

    private void showApps(List<PackageStatsModel> apps)
    {
        // Sorts the list it receives in place before handing it to the adapter.
        Collections.sort(apps, (it, it2) -> compareByInstallTime(it, it2));
        this.adapter.setItems(apps);


        // The total covers every listed file, selected or not, and is shown next to the item
        // count.
        long totalSize = 0;
        for (PackageStatsModel app : apps)
        {
            totalSize += app.size;
        }
        //UI显示部分
        this.binding.primaryButton.setImageResource(this.adapter.isAllSelected()
                ? R.drawable.checked : R.drawable.check);
        //文件个数和总大小显示
        this.binding.sizeText.setText(this.getString(R.string.format_apps_size,
                this.adapter.getItemCount(), Formatter.formatFileSize(this.getContext(), totalSize)));
        //清除按钮的数值显示
        this.updateCleanButton();
    }

    /**
     * 如果有已清除的大小，则重新扫描并显示清理结果
     */
    private void onCleanSizeChanged(@NonNull Long size)
    {
        // A zero value is ignored, so only a positive freed size triggers a rescan and the result
        // screen.
        if (size > 0)
        {
            this.viewModel.scanBackups();
            this.showCleanResult(size);
        }
    }

    private void onRefreshChanged(Boolean loading)
    {
        // Any non-null loading value, true or false, starts a rescan.
        if (loading != null)
        {
            this.viewModel.scanBackups();
        }
    }

    /**
     *  将被选中文件的大小换算成MB，并更新清除按钮的文案
     */
    private void updateCleanButton()
    {
        // Same truncating conversion as onSelectionChanged in the adapter listener; keep the two
        // in step if the unit changes.
        int appsSize = (int)(1.0f * this.adapter.getSelectedSize() / 1024 / 1024);
        if (appsSize == 0)
        {
            this.binding.secondaryButton.setText(R.string.clean);
        }
        else
        {
            this.binding.secondaryButton.setText(this.getString(R.string.clean_junk_format, appsSize));
        }
    }

    public void installApk(String path)
    {
        this.pendingApkPath = path;
        PackageUtils.installPackage(this.getContext(), path);
        this.pendingApkPath = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION)
        {
            // Installs only when the first permission was granted and a path is still pending;
            // otherwise the user is sent to the unknown-sources settings for this package.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && !TextUtils.isEmpty(this.pendingApkPath))
            {
                PackageUtils.installPackage(this.getContext(), this.pendingApkPath);
            }
            else
            {
                // The settings screen returns through onActivityResult with REQUEST_CODE_INSTALL.
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                intent.setData(Uri.parse("package:com.smart.cleaner.boost.batterysaver"));
                startActivityForResult(intent, REQUEST_CODE_INSTALL);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INSTALL)
        {
            // canRequestPackageInstalls exists only from Android O on, so the version check must
            // come first; the install is tried again only when installs are now allowed and a path
            // is pending.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && this.getContext().getPackageManager().canRequestPackageInstalls()
                    && !TextUtils.isEmpty(this.pendingApkPath))
            {
                this.installApk(this.pendingApkPath);
            }
        }
    }

    public interface ActionListener
    {
        void onToggleSelection();

        void onCleanClicked();
    }
}
