/*
 * Shows a full-screen upgrade prompt whose two buttons both dismiss it; the upgrade button then
 * also notifies an optional listener. Creating the fragment records in AppSettings that the prompt
 * has been shown. The binding is kept in a FragmentScopedHolder owned by this fragment.
 * setupDialog adjusts the dialog window before the content is shown.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;
import com.smart.cleaner.boost.batterysaver.databinding.UpgradeInfoDialogBinding;

public class UpgradeInfoDialog extends DialogFragment {

    /**
     * Assigned only by show and cleared in onDestroy. A dialog recreated by the system therefore
     * has no listener, and its upgrade button only dismisses.
     */
    private UpgradeListener listener;

    private FragmentScopedHolder<UpgradeInfoDialogBinding> bindingHolder;

    /**
     * Creates the dialog, stores the listener and shows it. Any exception is only logged.
     */
    public static void show(FragmentManager fragmentManager, UpgradeListener listener){
        try {
            UpgradeInfoDialog dialog = new UpgradeInfoDialog();
            dialog.listener = listener;
            dialog.show(fragmentManager, "UpgradeInfoDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs on every creation, including recreation after a configuration change; failures
            // are only printed.
            AppSettings.UpgradeSettings.markUpgradeShown(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UpgradeInfoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info,  container, false);
        // Stored in a FragmentScopedHolder with this fragment as owner, rather than in a plain
        // field.
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.getValue().setInfo(new DialogActionListener() {
            @Override
            public void onUpgradeClicked() {
                // Dismisses before calling the listener. dismissAllowingStateLoss avoids an
                // exception if the state has already been saved.
                dismissAllowingStateLoss();
                if(listener != null){
                    listener.onUpgradeBtnClicked();
                }

            }

            @Override
            public void onCloseClicked() {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // requestWindowFeature must run before content is set, which is why the title is removed
        // here. Any failure while configuring the window is printed.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if(window != null){
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A transparent background and zero decor padding let the layout alone fill the
                // full-screen window.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The match-parent size only takes effect once the edited attributes are applied;
                // gravity then anchors the window to the bottom.
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Set on the binding as its info; the two methods handle the upgrade and close actions.
     */
    public interface DialogActionListener{

        void onUpgradeClicked();

        void onCloseClicked();
    }

    /**
     * Implemented by the caller of show to react after the upgrade button dismisses the dialog.
     */
    public interface UpgradeListener {

        void onUpgradeBtnClicked();
    }
}
