/*
 * Runs first-time password setup in two rounds: the user enters a pattern or a numeric PIN once,
 * then again to confirm, and only a matching second entry is saved. Both input views share
 * firstPswd, where an empty value means the first round and a non-empty one means the confirm
 * round. On a match the password and its type (1 for pattern, 2 for number) go to AppPrefs.
 * finishSetup then removes this fragment and hands control to the host AppLockMainActivity. The
 * reset button clears firstPswd to restart, and the type button swaps which input is shown,
 * keeping the type it switches to in its view tag.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.applock;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.BaseFragment;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.view.applock.AppLockNumberTotalView;
import com.takwolf.android.lock9.Lock9View;

public class InitPswdFragment extends BaseFragment {

    private View rootView;
    private Context context;
    private AppLockNumberTotalView numberView;
    private FrameLayout pinContainer;

    private TextView tipText;
    private Lock9View lockView;
    private ImageView resetButton;
    private ImageView typeButton;

    /**
     * Empty until a first entry is accepted; the confirm round compares against it, and the reset
     * button sets it back to empty.
     */
    private String firstPswd = "";
    /**
     * True while an error tip is on screen waiting to be swapped back after 500 ms; the pattern
     * callback drops all input during that window.
     */
    private boolean tipLocked = false;
    /**
     * Makes the slide-in animation run on the first onResume only, not on every return to this
     * fragment.
     */
    private boolean animated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_init_pswd, container, false);
        tipText = rootView.findViewById(R.id.txtTip);
        lockView = rootView.findViewById(R.id.lock_9_view);
        resetButton = rootView.findViewById(R.id.imgReset);
        typeButton  = rootView.findViewById(R.id.imgType);
        pinContainer = rootView.findViewById(R.id.fra_pin);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored because the keypad below and the animation in onResume, which runs after this
        // method, both need a context.
        context = getActivity();

        lockView.a(null, null);
        lockView.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String password) {
                // Empty patterns, and patterns drawn while an error tip is still showing, are
                // ignored without any feedback.
                if (PackageUtils.isEmpty(password) || tipLocked) return;

                // A pattern string shorter than 4 characters is rejected in both rounds, so it
                // never reaches firstPswd or the confirm check.
                if (password.length() < 4) {
                    String validText = getString(R.string.pswd_valid_note);
                    showTip(validText, true, true);

                    return;
                }

                // First round: the entry is remembered and the user is asked to confirm. Reset is
                // shown and type switching is hidden, so the confirm round uses the same kind of
                // input.
                if (PackageUtils.isEmpty(firstPswd)) {
                    firstPswd = password;
                    String confirmPswdNote = getString(R.string.confirm_pswd_note);
                    showTip(confirmPswdNote, false, false);
                    // firstPswd is not empty
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                    typeButton.setVisibility(View.GONE);
                    typeButton.setEnabled(false);
                } else {
                    // Confirm round: a match saves the pattern with type 1. A mismatch keeps
                    // firstPswd, so the user can retry the confirm or press reset to start over.
                    if (firstPswd.equals(password)) {
                        String setSuccess = getString(R.string.set_success);
                        showTip(setSuccess, false, false);
                        AppPrefs.setPassword(firstPswd);
                        AppPrefs.setPasswordType(1);
                        finishSetup();
                    } else {
                        String doNotMatchNote = getString(R.string.donot_match_note);
                        showTip(doNotMatchNote, true, true);
                    }
                }
            }
        });

        // The number keypad is built in code rather than in the layout and is added into
        // pinContainer below.
        numberView = new AppLockNumberTotalView(context);
        numberView.setupKeypad(0, true);
        numberView.setListener(new AppLockNumberTotalView.OnFinishListener() {
            @Override
            public void onFinish(String pwd) {
                // Same two-round flow as the pattern callback, but with no length check and no
                // tipLocked guard; the keypad is cleared after the first entry so the confirm
                // starts blank.
                if (PackageUtils.isEmpty(firstPswd)) {
                    firstPswd = pwd;
                    String confirmPswdNote = getString(R.string.confirm_pswd_note);
                    showTip(confirmPswdNote, false, false);
                    // firstPswd is not empty
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                    typeButton.setVisibility(View.GONE);
                    typeButton.setEnabled(false);
                    numberView.reset();
                } else {
                    // A match saves with type 2; a mismatch shows the red error, clears the pad
                    // through resetDelayed and keeps firstPswd for another confirm try.
                    if (firstPswd.equals(pwd)) {
                        String setSuccess = getString(R.string.set_success);
                        showTip(setSuccess, false, false);
                        AppPrefs.setPassword(firstPswd);
                        AppPrefs.setPasswordType(2);
                        finishSetup();
                    } else {
                        String doNotMatchNote = getString(R.string.donot_match_note);
                        showTip(doNotMatchNote, true, true);
                        numberView.resetDelayed();
                    }
                }
            }
        });
        pinContainer.addView(numberView);

        // type 1 is the pattern lock, type 2 the number lock
        int pType = AppPrefs.getPasswordType();
        // The stored type picks the starting input, and any value other than 1 starts on the
        // number pad. The tag on typeButton holds the type the button will switch to, so pattern
        // mode gets tag 2 and the number-change icon.
        if (pType == 1) {
            lockView.setVisibility(View.VISIBLE);
            pinContainer.setVisibility(View.GONE);
            numberView.reset();
            typeButton.setTag(2);
            typeButton.setImageResource(R.drawable.change_number_type);
            typeButton.setVisibility(View.VISIBLE);
        } else {
            lockView.setVisibility(View.GONE);
            pinContainer.setVisibility(View.VISIBLE);
            typeButton.setTag(1);
            typeButton.setImageResource(R.drawable.change_pattern_type);
            typeButton.setVisibility(View.VISIBLE);
        }

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to round one: clearing firstPswd makes the next entry from either input a
                // new first entry, and type switching is allowed again.
                firstPswd = "";
                String newSetPswdNote = getString(R.string.set_pswd_note);
                showTip(newSetPswdNote, false, false);
                resetButton.setVisibility(View.GONE);
                resetButton.setEnabled(false);
                typeButton.setVisibility(View.VISIBLE);
                typeButton.setEnabled(true);
                numberView.reset();
            }
        });
        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is always an Integer set by this fragment, so the cast holds. Tag 1
                // shows the pattern view and stores 2, and tag 2 does the reverse.
                int pt = (int) typeButton.getTag();
                if (pt == 1) {
                    lockView.setVisibility(View.VISIBLE);
                    pinContainer.setVisibility(View.GONE);
                    numberView.reset();
                    typeButton.setTag(2);
                    typeButton.setImageResource(R.drawable.change_number_type);
                } else {
                    lockView.setVisibility(View.GONE);
                    pinContainer.setVisibility(View.VISIBLE);
                    typeButton.setTag(1);
                    typeButton.setImageResource(R.drawable.change_pattern_type);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!animated) {
            animated = true;
            Animation slideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
            slideAnimation.setDuration(500);
            rootView.startAnimation(slideAnimation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Nulling the field makes a second call here do nothing, and any error while releasing
            // is only logged.
            if (numberView != null) {
                numberView.release();
                numberView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the tip. With autoChange it also blocks pattern input and, 500 ms later, restores the
     * text shown before in white; for example: confirm prompt, then the red mismatch note, then
     * the confirm prompt again.
     */
    private void showTip(String tip, boolean isError, boolean autoChange) {
        try {
            // Captured before the text is replaced, so the delayed call can put it back.
            String old = (String) tipText.getText();
            setTipText(tip, isError);
            if (autoChange) {
                tipLocked = true;
                tipText.postDelayed(()->{
                    showMessage(old);
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the delayed post; clearing tipLocked here ends the input block that showTip
     * started.
     */
    private void showMessage(String msg) {
        setTipText(msg, false);
        tipLocked = false;
    }

    private void setTipText(String tip, boolean isError) {
        try {
            // An empty tip leaves both the text and its color unchanged.
            if (PackageUtils.isEmpty(tip)) return;
            tipText.setText(tip);

            // notice by tip color
            if (isError) {
                tipText.setTextColor(getResources().getColor(R.color.colorRed));
            } else {
                tipText.setTextColor(getResources().getColorStateList(R.color.colorWhite));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishSetup() {
        // The host activity is read first and then asked to route onward after the removal is
        // committed; commitAllowingStateLoss lets the commit go through even after the activity's
        // state was saved.
        AppLockMainActivity activity = (AppLockMainActivity)getActivity();

        getHostActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_bottom_in_new, R.anim.slide_bottom_out_new)
                .remove(this)
                .commitAllowingStateLoss();

        activity.checkPermissionsAndRoute();
    }
}
