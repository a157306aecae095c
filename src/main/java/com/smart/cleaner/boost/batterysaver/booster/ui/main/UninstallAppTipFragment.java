/*
 * Asks whether to delete a leftover APK file after an app has been removed. On confirmation it
 * deletes the file on a background thread and shows a result screen with the file's size. The host
 * activity supplies the name, path and size through newInstance, and both buttons finish the host
 * activity.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OptimzeResultActivity;
import com.smart.cleaner.boost.batterysaver.booster.util.FileUtil;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.databinding.UninstallAppBinding;

import java.io.File;

public class UninstallAppTipFragment extends BaseFragment{

    private String appName;
    private String filePath;
    /**
     * Default of 4<<10 = 4096 bytes when no size is supplied.
     */
    private long fileSize = 4<<10;

    private UninstallAppBinding binding;

    /**
     * The values are stored directly in fields, which onViewCreated and the delete step read
     * later.
     */
    public static UninstallAppTipFragment newInstance(String appName, String filePath, long fileSize) {
        UninstallAppTipFragment fragment = new UninstallAppTipFragment();
        fragment.appName = appName;
        fragment.filePath = filePath;
        fragment.fileSize = fileSize;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_app, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message is built from the app name and the size formatted by
        // Formatter.formatFileSize, then parsed as HTML.
        binding.descText.setText(Html.fromHtml(
                getString(R.string.dialog_residual_uninstall_title_message,
                        new Object[]{appName,
                                Formatter.formatFileSize(getContext(), fileSize)
                        })));

        binding.setListener(new ActionListener() {
            @Override
            public void onCancelClicked() {
                finishHostActivity();
            }

            @Override
            public void onCleanClicked() {
                try {
                    // This only queues the deletion. The result screen opens without waiting for
                    // it and reports the passed-in size, not what was actually freed.
                    deleteInBackground();
                    String fileSizeText = Formatter.formatFileSize(getContext(), fileSize);
                    OptimzeResultActivity.start(getContext(),
                            getString(R.string.icon_junk_files),
                            getString(R.string.clean_optimized_desc),
                            fileSizeText);

                    // Sets the LogHelper tag prefix for this action.
                    LogHelper.setTagPrefix("清除卸载残余，展示广告");
                    finishHostActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @SuppressLint("CheckResult")
    private void deleteInBackground(){
        // Runs deleteResidualFile through ThreadUtils. The returned value is not used, which the
        // CheckResult suppression covers.
        ThreadUtils.runInBackground(this::deleteResidualFile);
    }

    private void deleteResidualFile(){
        try {
            // A null path does nothing. The boolean from File.delete is not checked, so a failed
            // delete goes unnoticed.
            if(filePath != null){
                File file = new File(filePath);
                if(FileUtil.exists(file)){
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ActionListener{

        void onCancelClicked();

        void onCleanClicked();
    }

}
