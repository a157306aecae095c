/*
 * Confirm dialog shown before clearing all notifications. show attaches a caller's
 * OnConfirmListener and displays the dialog; confirm passes the checkbox state to that listener
 * and then closes, while cancel only closes. The listener is held in a field and dropped in
 * onDestroy.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.cleaner.boost.batterysaver.databinding.NotificationCleanConfirmBinding;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseDialogFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.FragmentScopedHolder;

public class NotificationCleanerRemoveDialogFragment extends BaseDialogFragment {

    public interface OnConfirmListener{
        /**
         *
         * @param stopPrompt  取消掉再次弹出窗口的功能
         */
        void confirm(boolean stopPrompt);
    }

    private FragmentScopedHolder<NotificationCleanConfirmBinding> binding;

    private OnConfirmListener listener;

    public static void show(FragmentManager fragmentManager,OnConfirmListener l) {
        NotificationCleanerRemoveDialogFragment fragment = new NotificationCleanerRemoveDialogFragment();
        // Kept only in this field and never put in arguments, so a dialog the framework rebuilds
        // has no listener and confirm then just closes it.
        fragment.listener = l;
        try{
            // Any exception from show is printed and no dialog appears, so the caller's callback
            // never runs.
            fragment.show(fragmentManager, "");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this,NotificationCleanConfirmBinding.inflate(inflater, container,false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().cancelButton.setOnClickListener(this::onCancelClicked);
        binding.getValue().confirmButton.setOnClickListener(this::onConfirmClicked);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void onCancelClicked(View v) {
        // Closes without calling the listener, so nothing is cleared.
        dismissAllowingStateLoss();
    }

    private void onConfirmClicked(View v) {
        if(listener!=null){
            // The listener runs before the dismiss, with the checkbox value read at the moment of
            // the tap.
            listener.confirm(binding.getValue().checkBox.isChecked());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener releases the caller's callback once this dialog is destroyed.
        listener = null;
    }
}
