/*
 * Lets the user set an app-lock password by entering it twice, either as a pattern on a Lock9View
 * or as a PIN on an AppLockNumberTotalView keypad. The password kind and theme come from fragment
 * arguments, falling back to AppPrefs, and decide which input is shown and how it is themed. The
 * first entry waits in firstPswd. A matching second entry stores the password, password type and
 * theme, broadcasts the theme change and closes the host activity, while a mismatch shows a red
 * tip.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.LockColors;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.BitmapLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.view.applock.AppLockNumberTotalView;
import com.takwolf.android.lock9.Lock9View;

/** 密码设置*/
public class SetPswdFragment extends BaseFragment {
    private View rootView;
    private Context context;
    private ImageView backgroundView;
    /**
     * Created only on the PIN path, so it stays null for patterns; onDestroyView releases and
     * clears it, which is why the reset handler checks for null.
     */
    private AppLockNumberTotalView numberView;

    private ImageView backButton;
    private TextView tipView;
    private Lock9View lockView;
    private ImageView resetButton;
    private FrameLayout pinContainer;

    /**
     * An empty value means the next finished entry counts as the first one; onResetClick empties
     * it to start over.
     */
    private String firstPswd = "";

    /**
     * type 1 selects the pattern path and any other value the PIN path; a themeId of 0 means no
     * themed background or pattern nodes.
     */
    private int type;
    private int themeId;

    /**
     * Set by showTip when delay is true and cleared by its 500 ms restore; the pattern callback
     * ignores finished input while it is set.
     */
    private boolean inputLocked = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_set_pswd,container,false);
        backgroundView = rootView.findViewById(R.id.img_bg);
        backButton = rootView.findViewById(R.id.imgBack);
        tipView = rootView.findViewById(R.id.txtTip);
        lockView = rootView.findViewById(R.id.lock_9_view);
        resetButton = rootView.findViewById(R.id.imgReset);
        pinContainer = rootView.findViewById(R.id.fra_pin);

        // Arguments override prefs key by key, so a bundle holding only type still takes themeId
        // from AppPrefs.getZeroValue().
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type",AppPrefs.getPasswordType());
            themeId = bundle.getInt("themeId",AppPrefs.getZeroValue());
        } else {
            type = AppPrefs.getPasswordType();
            themeId = AppPrefs.getZeroValue();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context is assigned here, not in onCreateView, and initNumberView builds the keypad with
        // it, so that call has to come after this line.
        context = getActivity();
        if (themeId == 0) {
            backgroundView.setVisibility(View.GONE);
        } else {
            Bitmap bitmap = BitmapLoader.loadBackgroundBitmap(type,themeId);
            backgroundView.setImageBitmap(bitmap);
            backgroundView.setVisibility(View.VISIBLE);
        }

        // type 1 is a pattern password, anything else is a PIN
        if (type == 1) {
            lockView.setVisibility(View.VISIBLE);
            initLockView();
        } else {
            pinContainer.setVisibility(View.VISIBLE);
            initNumberView();
        }

        backButton.setOnClickListener(v -> onBackClick(v));
        resetButton.setOnClickListener(v -> onResetClick(v));
    }

    private void onBackClick(View v) {
        try {
            finishHostActivity();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onResetClick(View v) {
        // Returns to the first-entry step; the reset button stays hidden until a new first entry
        // is made.
        firstPswd = "";
        showTip(getString(R.string.set_pswd_note),false,false);
        resetButton.setVisibility(View.GONE);
        resetButton.setEnabled(false);

        if (numberView != null) {
            numberView.reset();
        }
    }

    private void initLockView() {
        if (themeId == 0) {
            lockView.a(null, null);
        } else {
            BitmapDrawable drawable1 = new BitmapDrawable(BitmapLoader.loadThemedBitmap(type,themeId, "node",false));
            BitmapDrawable drawable2 = new BitmapDrawable(BitmapLoader.loadThemedBitmap(type,themeId, "node",true));
            lockView.a(drawable1,drawable2);
        }
        lockView.setLineColor(LockColors.LINE_COLORS[themeId]);
        if (AppPrefs.isHidePathEnabled()) {
            lockView.setLineColor(0xFFFFFF);
        }
        lockView.setVibrateState(AppPrefs.isVibrateEnabled());
        lockView.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String password) {
                // Patterns shorter than 4 nodes, for example 3, show an error without touching
                // firstPswd, so the user is still on the same step.
                if (PackageUtils.isEmpty(password)) {
                    return;
                }
                if (inputLocked) {
                    return;
                }

                if (password.length() < 4) {
                    showTip(getString(R.string.pswd_valid_note),true,true);
                    return;
                }
                // The first valid entry is stored and the reset button appears. A second entry
                // equal to it saves with password type 1; any other second entry shows a mismatch
                // and keeps firstPswd, so the user can try confirming again.
                if (PackageUtils.isEmpty(firstPswd)) {
                    firstPswd = password;
                    showTip(getString(R.string.confirm_pswd_note),false,false);
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                } else if (firstPswd.equals(password)) {
                    showTip(getString(R.string.set_success),false,false);
                    AppPrefs.setPasswordType(1);
                    saveAndFinish();
                } else {
                    showTip(getString(R.string.donot_match_note),true,true);
                }
            }
        });
    }

    private void initNumberView() {
        numberView = new AppLockNumberTotalView(context);
        numberView.setupKeypad(themeId,AppPrefs.isVibrateEnabled());
        numberView.setListener(new AppLockNumberTotalView.OnFinishListener() {
            @Override
            public void onFinish(String password) {
                if (PackageUtils.isEmpty(firstPswd)) {
                    firstPswd = password;
                    showTip(getString(R.string.confirm_pswd_note),false,false);
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);

                    // The keypad is cleared after the first entry so confirmation starts blank; on
                    // a mismatch it is cleared through resetDelayed instead, while the red tip is
                    // showing.
                    numberView.reset();
                } else if (firstPswd.equals(password)) {
                    showTip(getString(R.string.set_success),false,false);
                    AppPrefs.setPasswordType(2);
                    saveAndFinish();
                } else {
                    showTip(getString(R.string.donot_match_note),true,true);
                    numberView.resetDelayed();
                }
            }
        });
        pinContainer.addView(numberView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Nulling after release makes onResetClick skip the keypad once the view is gone.
            if (numberView != null) {
                numberView.release();
                numberView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTip(String tip, boolean error, boolean delay) {
        try {
            // The current text is captured before it changes so the delayed task can put it back.
            // For example, with the confirm prompt shown, a mismatch shows the red mismatch text,
            // and 500 ms later the confirm prompt returns in white and input unlocks.
            final String previousTip = (String) tipView.getText();
            setTipText(tip,error);

            if (delay) {
                inputLocked = true;

                tipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            setTipText(previousTip,false);
                            inputLocked = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTipText(String tip, boolean error) {
        if (PackageUtils.isEmpty(tip)) {
            return;
        }
        tipView.setText(tip);
        if (error) {
            tipView.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            tipView.setTextColor(getResources().getColorStateList(R.color.colorWhite));
        }
    }

    private void saveAndFinish() {
        // Called only after the second entry equals firstPswd, so this stores the confirmed
        // password. The theme is saved alongside it and announced through the
        // BROADCAST_MSG_CHANGED_THEME action before the host activity closes.
        AppPrefs.setPassword(firstPswd);
        AppPrefs.setTheme(themeId);
        Intent intent = new Intent();
        intent.setAction("BROADCAST_MSG_CHANGED_THEME");
        getActivity().sendBroadcast(intent);
        Toast.makeText(context,getText(R.string.set_success),Toast.LENGTH_SHORT).show();
        finishHostActivity();
    }
}
