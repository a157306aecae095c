/*
 * Shows a help screen whose layout, image view and GIF resource are resolved by name through
 * ModUtils, with Glide loading the GIF into that view. Static helpers show a DialogPermission2
 * over a given activity and set up EcoSystem for a given activity, after turning
 * LoggerDefault.DEBUG off.
 */
package com.garlaren;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dialog.DialogPermission2;
import com.smart.cleaner.boost.batterysaver.booster.service.EcoSystem;
import com.smart.cleaner.boost.batterysaver.booster.service.LoggerDefault;
import com.utils.ModUtils;

public class HelpActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ModUtils.getIdLayout(this,"activity_helper"));
        ImageView imvTuts =  findViewById(ModUtils.findViewId(this,"imv_tuts"));
        Glide.with(this).asGif().load(ModUtils.getIdFromRaw(this,"guide")).into(imvTuts);
    }

    public static void showDialogPer(Activity context) {
        DialogPermission2 dialogPermission = new DialogPermission2(context);
        dialogPermission.show();
    }

    public static void start(Activity activity) {
        LoggerDefault.DEBUG = false;
        // finish() does not return from this method, so EcoSystem.init below still runs after the
        // activity is asked to close.
        if (EcoSystem.check(activity,"YOUR_ECOSYSTEM_KEY")){
            activity.finish();
        }
        EcoSystem.init(activity,"Smart Cleaner : Booster, Junk Cleaner","bg.png","nnnooottt","pointing_hand.png", Color.parseColor("#029f6c"),null,null,null,null);
    }
}
