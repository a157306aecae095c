/*
 * Builds a full-screen lock over a protected app. initViews inflates the layout, fills in the
 * date, and shows either a pattern view or an AppLockNumberTotalView PIN pad, depending on the
 * stored password type. Each finished entry is compared with AppPrefs.getPassword(): a match
 * reports true to the ValidateListener, while a miss shows a retry hint or clears the PIN. While
 * the view is attached, a self-reposting runnable refreshes the clock each second and Back sends
 * the user home. release tears down the PIN pad and the ad callback.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellaria.ad.view.NativeView;
import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.LockColors;
import com.smart.cleaner.boost.batterysaver.booster.config.AppSettings;
import com.smart.cleaner.boost.batterysaver.booster.util.DateUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.DimensionUtil;
import com.takwolf.android.lock9.Lock9View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppLockView extends FrameLayout {
    private Context context;
    private LinearLayout topArea;
    private ImageView logoView;
    private ImageView selfLogoView;
    private TextView titleView;

    private Lock9View lock9View;
    private TextView tipView;

    private TextView timeView;
    private TextView dateView;

    private FrameLayout pinContainer;
    private AppLockNumberTotalView numberTotalView;

    protected ValidateListener listener;
    private int lockType;
    private int colorIndex;
    private String packageName;
    private RelativeLayout adCollageLayout;

    private NativeView nativeView;


    public AppLockView(Context context) {
        super(context);
        initViews();
    }

    public AppLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setAppLockerViewListener(ValidateListener cb) {
        this.listener = cb;
    }

    /**
     * Runs from every constructor, so colorIndex and lockType are read and the lock is chosen only
     * once. A later preference change needs a new view.
     */
    private void initViews() {
        context = this.getContext();
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.lock_view, this, true);

        topArea = (LinearLayout) findViewById(R.id.topArea);
        logoView = (ImageView) findViewById(R.id.imgLogo);
        selfLogoView = (ImageView) findViewById(R.id.imgSelfLogo);
        titleView = (TextView) findViewById(R.id.txtSelfTitle);
        lock9View = (Lock9View) findViewById(R.id.lock_9_view);
        tipView = (TextView) findViewById(R.id.txtTip);
        timeView = (TextView) findViewById(R.id.txtTime);
        dateView = (TextView) findViewById(R.id.txtDate);
        pinContainer = (FrameLayout) findViewById(R.id.fra_pin);
        nativeView = (NativeView) findViewById(R.id.native_view);
        // On the first ad the view is made visible and slid to translationX 0 over 600 ms, which
        // animates away any offset the layout gives it.
        nativeView.setCallback(new NativeView.CallbackAdapter(){
            @Override
            public void onFirstShowAd() {
                nativeView.setVisibility(VISIBLE);
                ViewCompat.animate(nativeView).translationX(0).setDuration(600).start();
            }
        });

        // The date is set only here, as weekday, abbreviated month and two-digit day in the device
        // locale. It does not change while the view lives.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE,  MMMdd", Locale.getDefault());
        String strDate = sdf.format(new Date(System.currentTimeMillis()));
        dateView.setText(strDate);

        colorIndex = AppPrefs.getZeroValue();
        lockType = AppPrefs.getPasswordType();
        // 1 selects the pattern lock, anything else the PIN pad
        if (lockType == 1)
            showPatternLock();
        else
            showPinPad();


        adCollageLayout = (RelativeLayout) findViewById(R.id.ly_inner_ad_collage);
        adCollageLayout.setOnClickListener(this::onAdClick);
        if (AppSettings.isVip(getContext())) {
            adCollageLayout.setVisibility(View.GONE);
        }
    }

    private void onAdClick(View view) {
        DimensionUtil.openLink(getContext(), "market://details?id=com.example.sampleapp&referrer=utm_source%3Dnew_cleaner_applock");
    }

    private void showPatternLock() {
        lock9View.setVisibility(VISIBLE);
        tipView.setVisibility(VISIBLE);
        // Pulses the tip between full and half opacity, 800 ms each way, reversing on every
        // repeat.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setDuration(800);
        anim.setRepeatCount(Integer.MAX_VALUE);
        anim.setRepeatMode(AlphaAnimation.REVERSE);
        tipView.startAnimation(anim);

        lock9View.a(null, null);
        // colorIndex indexes LockColors.LINE_COLORS directly, so it must lie within that array's
        // bounds. With hide-path on, the colour is then overwritten below.
        lock9View.setLineColor(LockColors.LINE_COLORS[colorIndex]);
        if (AppPrefs.isHidePathEnabled()) {
            lock9View.setLineColor(0xFFFFFF);
        }

        lock9View.setVibrateState(AppPrefs.isVibrateEnabled());
        lock9View.setCallBack(this::checkPattern);
    }

    private void checkPattern(String password) {
        // Success is reported only when a listener is set. A correct pattern with no listener
        // still shows the failure tip.
        if (password.equals(AppPrefs.getPassword()) && listener != null) {
            listener.isValidate(true);
        } else {
            tipView.setText(R.string.draw_password_unsuccess);
        }
    }

    private void showPinPad() {

        numberTotalView = new AppLockNumberTotalView(context);
        numberTotalView.setupKeypad(colorIndex, AppPrefs.isVibrateEnabled());
        numberTotalView.setListener(this::checkPin);
        pinContainer.addView(numberTotalView);
        pinContainer.setVisibility(VISIBLE);
    }

    /**
     * Example: entering 1234 against a stored 1234, with a listener set, reports true. Any other
     * four digits clear the entry, and the indicator stays marked for 300 ms before it empties.
     */
    private void checkPin(String password) {
        if (password.equals(AppPrefs.getPassword()) && listener != null) {
            listener.isValidate(true);
        } else {
            numberTotalView.resetDelayed();
        }
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        try {
            // getApplicationInfo throws when the package is not installed, and the catch then
            // leaves logoView unchanged. Otherwise the ApplicationInfo is the model Glide loads
            // into logoView.
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info != null) {
                Glide.with(this)
                        .load(info)
                        .into(logoView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of Back is consumed and turned into a trip to the home screen, so Back
        // cannot dismiss the lock. The matching key-down still reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            goHome();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    private void goHome() {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            getContext().startActivity(startMain);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Afterwards the PIN pad and pattern references are null and the view has no children, so the
     * view is not meant to be shown again.
     */
    public void release() {
        try {
            if (numberTotalView != null) {
                numberTotalView.release();
                numberTotalView = null;
            }

            if (lock9View != null) {

                lock9View = null;

            }

            if (nativeView != null) {
                nativeView.setCallback(null);
            }

            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ValidateListener {
        void isValidate(boolean status);
    }

    private Runnable clockRunnable = () -> updateClock();

    private void updateClock() {
        if (timeView != null) {
            timeView.setText(DateUtils.formatTime(context, System.currentTimeMillis()));
            // Removing before posting keeps a single pending update, even though both
            // onAttachedToWindow and the runnable itself call this method.
            timeView.removeCallbacks(clockRunnable);
            timeView.postDelayed(clockRunnable, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateClock();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            removeCallbacks(clockRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
