/*
 * Shows the label and icon of an installed app with the size of its apk file, and offers dismiss,
 * a preference checkbox and delete. The host activity passes the model and a flag through
 * newInstance. onViewCreated first asks the package manager for the app's ApplicationInfo and
 * falls back to the model's own copy. It then binds an ActionListener to the layout. The clean
 * action queues the file deletion, opens the optimize result screen with the formatted size and
 * finishes the host; when no ApplicationInfo can be found, the host is finished at once.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.model.ApkInfoModel;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.InstallApkCleanTipBinding;

import java.io.File;

/**
 * Prompt to delete the apk file of an installed app
 */
public class InstallApkCleanTipFragment extends BaseFragment {

    /**
     * These fields are set only by newInstance and not through fragment arguments. A fragment that
     * the system recreates therefore starts with apkInfo null and reaches the finish in onCreate.
     */
    private InstallApkCleanTipBinding binding;
    private ApkInfoModel apkInfo;
    private boolean isUpdate;

    public static InstallApkCleanTipFragment newInstance(ApkInfoModel apkInfo, boolean isUpdate) {
        InstallApkCleanTipFragment installApkCleanTipFragment = new InstallApkCleanTipFragment();
        installApkCleanTipFragment.apkInfo = apkInfo;
        installApkCleanTipFragment.isUpdate = isUpdate;
        return installApkCleanTipFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing model means there is nothing to prompt for.
        if(apkInfo == null) {
            finishHostActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            // The installed package takes priority over the info stored in the model.
            applicationInfo = getActivity().getPackageManager().getApplicationInfo(apkInfo.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //get application info of installed app, fallback to the apk's own info
        if(applicationInfo == null) {
            applicationInfo = apkInfo.applicationInfo;
        }

        //nothing to display
        if(applicationInfo == null) {
            finishHostActivity();
            return;
        }

        //apk name and size
        binding.tvDesc.setText(Html.fromHtml(getString(R.string.install_apk_clean_message, applicationInfo.loadLabel(pm), Formatter.formatFileSize(getContext(), apkInfo.apkSize))));

        //label icon
        Glide.with(this)
                .load(applicationInfo)
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgApkIcon);

        //actions
        binding.setHandler(new ActionListener() {
            // The layout's bound views call this handler. Dismiss only finishes the host and
            // leaves the apk file in place.
            @Override
            public void onDismiss() {
                finishHostActivity();
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the checkbox state through AppPrefs on every toggle, independently of
                // dismiss or clean.
                AppPrefs.setInstallCleanAsked(isChecked);
            }

            @Override
            public void onClean() {
                // The order is: queue the deletion, open the result screen, then finish. An
                // exception at any step skips the steps after it, including finishing the host.
                try {
                    deleteApkInBackground();

                    //go to optimize-finish page
                    String packageSizeStr = Formatter.formatFileSize(getContext(), apkInfo.apkSize);
                    OptimzeResultActivity.start(getContext(), getString(R.string.icon_junk_files), getString(R.string.clean_optimized_desc), packageSizeStr);

                    // Switches the log tag prefix for the logging that follows the clean.
                    LogHelper.setTagPrefix("\u6e05\u9664\u5b89\u88c5\u6b8b\u4f59\uff0c\u5c55\u793a\u5e7f\u544a");

                    finishHostActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hands deleteApkFile to ThreadUtils.post. The try only covers the posting itself, because the
     * runnable runs later.
     */
    private void deleteApkInBackground() {
        try {
            ThreadUtils.post(this::deleteApkFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * apkInfo.apkPath is read when the task runs. File.delete returns false instead of throwing,
     * so a file that is already gone ends quietly.
     */
    private void deleteApkFile() {
        //delete apk package
        File apkFile = new File(apkInfo.apkPath);
        apkFile.delete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The layout holds an implementation of this as its handler; each method matches one view
     * event.
     */
    public interface ActionListener {

        void onDismiss();

        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        void onClean();
    }
}
