/*
 * Shows a tip dialog that cannot be cancelled and reports whether the user confirmed or cancelled.
 * show builds the dialog and stores the listener, and onCreateView inflates the bound layout.
 * onViewCreated then gives the binding a presenter whose two callbacks forward to the result
 * listener and close the dialog.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.databinding.AccessibilityTipDialogBinding;

public class AccessibilityTipDialog extends BaseDialogFragment {
    private AccessibilityTipDialogBinding binding;
    /**
     * Kept only in this field, not in the arguments Bundle, so a dialog rebuilt by the
     * FragmentManager has none; the callbacks check for null.
     */
    private TipResultListener listener;

    public static void show(FragmentManager fragmentManager, TipResultListener listener) {
        try {
            AccessibilityTipDialog dialog = new AccessibilityTipDialog();
            dialog.listener = listener;
            // Uses an empty tag. Exceptions from show are printed and swallowed, so the caller is
            // not told whether the dialog appeared.
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_accessibility_tip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside touches cannot close it; the only exits are the two presenter
        // callbacks.
        setCancelable(false);
        binding.setPresenter(new TipActionListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirmed();
                }
                // Dismissal that allows state loss still works after the host has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancelled();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface TipResultListener {
        void onConfirmed();

        void onCancelled();
    }

    public interface TipActionListener {
        void onConfirm();
        void onCancel();
    }
}
