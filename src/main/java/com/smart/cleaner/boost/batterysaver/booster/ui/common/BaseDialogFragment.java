/*
 * Base for dialog fragments that removes the dialog's title bar once the view exists.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.view.Window;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception, such as a null getDialog() when the fragment is not shown as a dialog, is
        // printed and ignored so view setup goes on.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
