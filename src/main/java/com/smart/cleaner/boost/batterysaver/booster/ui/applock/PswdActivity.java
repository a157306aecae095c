/*
 * Full-screen lock screen that asks for the saved password. The stored type picks the input: type
 * 1 shows the pattern view, and any other value adds a number keypad built in code. A correct
 * entry sets App.unlocked and finishes with the lock transition. A wrong pattern changes the title
 * text and a wrong PIN resets the pad. Back starts HomeActivity and leaves App.unlocked false.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.WindowManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.App;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.LockColors;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseActivity;
import com.smart.cleaner.boost.batterysaver.booster.ui.main.HomeActivity;
import android.support.v4.util.ObjectsCompat;
import com.smart.cleaner.boost.batterysaver.booster.view.applock.AppLockNumberTotalView;
import com.smart.cleaner.boost.batterysaver.databinding.PasswordBinding;

public class PswdActivity extends BaseActivity {
    // UI binding
    private PasswordBinding binding;
    // number pad view for typing password
    private AppLockNumberTotalView numberView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pswd_activity);
        setupLockMode();
    }

    // shows the pattern lock for type 1, else the number lock
    private void setupLockMode() {
        int pType = AppPrefs.getPasswordType();
        if (pType == 1) {
            setupPatternLock();
        } else {
            setupNumberLock();
        }
    }

    private void setupPatternLock() {
        binding.lock9View.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);

        // The title fades from full to half opacity and back, repeating without end.
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation1.setDuration(800);
        alphaAnimation1.setRepeatCount(Integer.MAX_VALUE);
        alphaAnimation1.setRepeatMode(Animation.REVERSE);
        binding.titleText.startAnimation(alphaAnimation1);

        binding.lock9View.a(null, null);
        // Line color is picked from LockColors by a stored index; when path hiding is on it is
        // overridden with transparent, so the drawn lines do not show.
        binding.lock9View.setLineColor(LockColors.colors[AppPrefs.getZeroValue()]);
        if (AppPrefs.isHidePathEnabled()) {
            binding.lock9View.setLineColor(Color.TRANSPARENT);
        }

        binding.lock9View.setVibrateState(AppPrefs.isVibrateEnabled());
        binding.lock9View.setCallBack(password -> {
            verifyPattern(password);
        });
    }

    private void verifyPattern(String pass) {
        String oldPass = AppPrefs.getPassword();
        // pass is the receiver, so a null stored password simply fails the match.
        if (pass.equals(oldPass)) {
            App.unlocked = true;
            this.finish();
        } else {
            binding.titleText.setText(R.string.draw_password_unsuccess);
        }
    }

    private void setupNumberLock() {
        numberView = new AppLockNumberTotalView(this);
        // The same stored value that indexes the pattern line color is passed as the keypad's
        // first argument.
        numberView.setupKeypad(AppPrefs.getZeroValue(), AppPrefs.isVibrateEnabled());
        numberView.setListener((pass) -> {
            verifyNumber(pass);
        });
        binding.rootLayout.addView(numberView);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    private void verifyNumber(String pass) {
        String oldPass = AppPrefs.getPassword();
        // ObjectsCompat.equals does not throw when the stored password is null.
        if (ObjectsCompat.equals(oldPass, pass)) {
            App.unlocked = true;
            this.finish();
        } else {
            // A wrong PIN keeps this screen open and resets the keypad through resetDelayed.
            numberView.resetDelayed();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back starts HomeActivity in a new task and clears App.unlocked before the default
            // back handling finishes this screen.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            App.unlocked = false;
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // numberView is only set in number mode, so in pattern mode there is nothing to
            // release.
            if (numberView != null) {
                numberView.release();
                numberView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so every exit, whether on a correct entry or by back, uses
        // the lock view animations.
        overridePendingTransition(R.anim.lockview_in, R.anim.lockview_out);
    }
}
