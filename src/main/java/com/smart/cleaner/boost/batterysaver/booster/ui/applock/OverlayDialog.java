/*
 * Dialog with a fixed layout holding a header, a content text and one OK button, created only
 * through the nested Builder. build inflates the layout and wires OK to call the listener from
 * setClickListener as a positive-button click on the built dialog. With no listener the tap does
 * nothing, and this code never dismisses the dialog itself.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

public class OverlayDialog extends Dialog {
    public OverlayDialog(Context context) {
        // The theme is fixed here, so every instance uses the same no-title dialog style.
        super(context, R.style.Theme_Light_NoTitle_Dialog);
    }

    public static class Builder {
        private Context context;
        private TextView headerText;
        private TextView contentText;
        private TextView okButton;
        /**
         * Read when OK is tapped, not at build time, so a listener set after build still takes
         * effect.
         */
        private OnClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(OnClickListener listener) {
            clickListener = listener;
            return this;
        }

        public OverlayDialog build() {
            OverlayDialog dialog = new OverlayDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_applock_overlay, null);
            headerText = view.findViewById(R.id.header_text);
            contentText = view.findViewById(R.id.content_text);
            okButton = view.findViewById(R.id.ok_button);
            okButton.setOnClickListener(view1 -> onOkClicked(dialog, view1));
            dialog.setContentView(view);
            return dialog;
        }

        private void onOkClicked(OverlayDialog dialog, View v) {
            if (clickListener != null) {
                clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }
    }
}
