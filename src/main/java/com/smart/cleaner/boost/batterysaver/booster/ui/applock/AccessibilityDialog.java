/*
 * A dialog whose content is inflated by its nested Builder. create wires the layout's OK text to a
 * listener that the caller may set before or after create, because the field is read only when the
 * button is tapped.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;

public class AccessibilityDialog extends Dialog {
    public AccessibilityDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener clickListener;
        private TextView headerView;
        private TextView contentView;
        private TextView okButton;

        public Builder(Context context) {
            this.context = context;
        }

        public AccessibilityDialog create() {
            // Created first so that the click lambda can hand this same instance to the listener.
            final AccessibilityDialog dialog = new AccessibilityDialog(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_applock_accessibility, null);

            headerView = (TextView) layout.findViewById(R.id.header_text);
            contentView = (TextView) layout.findViewById(R.id.content_text);
            okButton = (TextView) layout.findViewById(R.id.ok_button);

            // Tapping OK does not dismiss the dialog. It calls the listener with BUTTON_POSITIVE,
            // and with no listener set the tap does nothing.
            okButton.setOnClickListener(v -> onOkClicked(dialog, v));

            dialog.setContentView(layout);

            return dialog;
        }

        private void onOkClicked(AccessibilityDialog dialog, View v) {
            if (clickListener != null) {
                clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * Replaces any earlier listener and returns the builder for chaining.
         */
        public Builder setOnClickListener(DialogInterface.OnClickListener listener) {

            clickListener = listener;

            return this;
        }
    }
}
