// Stands in for com.dialog.DialogPermission2 (the maker's permission dialog library, not served): a plain
// dialog that tells what the app's permissions are for, closed with OK.
package com.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogPermission2 extends AlertDialog {
    public DialogPermission2(Activity activity) {
        super(activity);
        setTitle("Permissions");
        setMessage("To clean junk, boost memory, save battery and lock apps, this app asks for access to "
                + "storage, app usage, notifications, accessibility and drawing over other apps. "
                + "Each is requested from its own screen and is used only on this device.");
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (OnClickListener) null);
    }
}
