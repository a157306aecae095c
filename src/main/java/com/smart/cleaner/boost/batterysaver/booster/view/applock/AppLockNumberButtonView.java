/*
 * Builds a themed PIN keypad of ten digit keys and a delete key inside a horizontally centered
 * child FrameLayout. setup must run before the keypad appears. createButtons places every key in a
 * fixed 360 by 400 design space and loads a normal and a pressed bitmap for each. layoutKeys then
 * sizes the container from the screen height, multiplies each design rectangle by container width
 * / 360 and adds the key views. A digit tap animates the key, can vibrate, and reports the digit
 * string, while the delete key reports onDeleteClick; clearKeys recycles the digit bitmaps and
 * removes the container.
 */
package com.smart.cleaner.boost.batterysaver.booster.view.applock;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.smart.cleaner.boost.batterysaver.booster.model.ImageHolder;
import com.smart.cleaner.boost.batterysaver.booster.util.BitmapLoader;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

public class AppLockNumberButtonView extends FrameLayout {

    private FrameLayout container;
    /**
     * Design-space key data in the order 1 to 9, then 0; layoutKeys depends on this order to give
     * each key its digit. bitmap is the normal image and thumbnail the pressed one.
     */
    private List<ImageHolder> buttons;
    /**
     * Delete key rectangle, in the same design space as buttons.
     */
    private RectF deleteBounds;
    private OnKeyClickListener listener;
    /**
     * Overwritten by setup; when true, digit taps force haptic feedback.
     */
    private boolean hapticEnabled = true;
    private int style = 0;

    public interface OnKeyClickListener {
        void onNumberClick(String value);

        void onDeleteClick();
    }

    public AppLockNumberButtonView(Context context) {
        super(context);
    }

    public AppLockNumberButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockNumberButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setItemClickListener(OnKeyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Initialize the key layout and its members
     */
    public void setup(int style, boolean hapticEnabled) {
        // These fields are set before createButtons, which passes style to every bitmap load.
        this.style = style;
        this.hapticEnabled = hapticEnabled;

        // The container is created and added here; layoutKeys then sizes it and fills it.
        container = new FrameLayout(getContext());
        addView(container);
        createButtons();
        layoutKeys();
    }

    private void createButtons() {
        buttons = new ArrayList<>();
        // Design height for a 360-wide box at 9:10, that is 360 / 9 * 10 = 400.
        int h = (int) (360 / 9f * 10);
        int row1Top = 55;
        int row4Top = h - 35 - 15;
        // With h = 400, row4Top = 350 and buttonPadding = (400 - 180 - 140) / 3 = 26 after integer
        // division, so row2Top = 55 + 26 + 70 = 151 and row3Top = 151 + 96 = 247.
        int buttonPadding = (h - 180 - 140) / 3;

        // The column values step by 130, and each call below gives every key a size of 70 by 70
        // units.
        int column1Left = 50;
        int column2Left = 180;
        int column3Left = 310;

        int row2Top = row1Top + buttonPadding + 70;
        int row3Top = row2Top + buttonPadding + 70;

        ImageHolder imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column1Left, row1Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num1", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num1", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column2Left, row1Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num2", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num2", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column3Left, row1Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num3", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num3", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column1Left, row2Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num4", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num4", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column2Left, row2Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num5", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num5", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column3Left, row2Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num6", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num6", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column1Left, row3Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num7", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num7", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column2Left, row3Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num8", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num8", true);
        buttons.add(imgHolder);

        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column3Left, row3Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num9", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num9", true);
        buttons.add(imgHolder);

        // 0 goes in the middle column of the bottom row as the tenth entry, index 9.
        imgHolder = new ImageHolder();
        imgHolder.bounds = BitmapLoader.rectFromCenter(column2Left, row4Top, 70, 70);
        imgHolder.bitmap = BitmapLoader.loadThemedBitmap(2, style, "num0", false);
        imgHolder.thumbnail = BitmapLoader.loadThemedBitmap(2, style, "num0", true);
        buttons.add(imgHolder);

        // Delete takes the right column of the bottom row; the left column of that row stays
        // empty.
        deleteBounds = BitmapLoader.rectFromCenter(column3Left, row4Top, 70, 70);
    }

    private void layoutKeys() {
        // Scale to a 9:10 aspect ratio box for the key layout
        int parentContainerWidth = (int) PackageUtils.dpToPx(getContext().getResources(), 240f);
        int screenHeight = PackageUtils.getScreenHeight(getContext());
        // A screen height above 720 raises the base width from 240 dp to 260 dp.
        if (screenHeight > 720) {
            parentContainerWidth = (int) PackageUtils.dpToPx(getContext().getResources(), 260f);
        }

        // On tall screens the width follows the height instead: a 1920-high screen with a 780 px
        // base width passes 1920 > 1560 and gets 1920 * 3 / 5 = 1152.
        if (screenHeight > parentContainerWidth * 2) {
            parentContainerWidth = (screenHeight * 3) / 5;
        }

        // The height keeps the 9:10 ratio; for example, a width of 1152 gives 1280.
        int parentContainerHeight = (int) (parentContainerWidth / 9f * 10);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(parentContainerWidth,
                parentContainerHeight);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(lp);

        // Scale the width of the keys relative to the width
        // of the container
        float scale = parentContainerWidth / 360.0f;

        // scale turns design units into pixels, for example 1152 / 360 = 3.2, so a 70-unit key
        // becomes 224 px square; the loop covers the ten digit entries, and the delete key is
        // handled after it.
        for (int i = 0; i < 10; i++) {
            final AppLockNumberButton button = new AppLockNumberButton(getContext());

            // Retrieve the key bounds and scale them according to the
            // scale factor
            int left = (int) (buttons.get(i).bounds.left * scale);
            int top = (int) (buttons.get(i).bounds.top * scale);
            int w = (int) (buttons.get(i).bounds.width() * scale);
            int h = (int) (buttons.get(i).bounds.height() * scale);

            lp = new FrameLayout.LayoutParams(w, h);
            lp.leftMargin = left;
            lp.topMargin = top;

            container.addView(button, lp);
            // The same pixel rectangle is stored on the key so its press animation can resize
            // around it.
            button.setBounds(left, top, w, h);
            // Index 0 to 8 maps to digits 1 to 9 and index 9 to 0, matching the order in
            // createButtons.
            if (i >= 0 && i <= 8) {
                button.setValue(String.valueOf(i + 1));
            } else if (i == 9) {
                button.setValue("0");
            }

            // The thumbnail bitmap becomes the key's pressed image.
            button.setBitmaps(buttons.get(i).bitmap, buttons.get(i).thumbnail);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    button.animatePress();
                    if (hapticEnabled == true) {
                        // The flags make the vibration happen whatever the system and view haptic
                        // settings are, so only hapticEnabled decides.
                        button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING |
                                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                    }
                    if (listener != null) {
                        // The digit string comes from the key itself, for example "7" for index 6.
                        String num = button.getValue();
                        listener.onNumberClick(num);
                    }
                }
            });
        }

        int deleteLeft = (int) (deleteBounds.left * scale);
        int deleteTop = (int) (deleteBounds.top * scale);
        int deleteW = (int) (deleteBounds.width() * scale);
        int deleteH = (int) (deleteBounds.height() * scale);

        FrameLayout.LayoutParams deleteParams = new LayoutParams(deleteW, deleteH);
        deleteParams.leftMargin = deleteLeft;
        deleteParams.topMargin = deleteTop;

        // The delete key is a plain Button with a state-based background instead of an
        // AppLockNumberButton, so it has no scale animation.
        Button delete = new Button(getContext());
        container.addView(delete, deleteParams);

        BitmapDrawable unselected = new BitmapDrawable(BitmapLoader.loadThemedBitmap(2, style, "del",
                false));
        BitmapDrawable selected = new BitmapDrawable(BitmapLoader.loadThemedBitmap(2, style, "del",
                true));
        // The pressed "del" bitmap serves as both the selected and the pressed drawable.
        delete.setBackgroundDrawable(createKeyBackground(unselected, selected, selected));

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
    }

    public Drawable createKeyBackground(Drawable unselected, Drawable selected,
                                        Drawable pressed) {
        // A StateListDrawable uses the first entry whose states all match, so the pressed and
        // focused entries must stay above ENABLED_STATE_SET and EMPTY_STATE_SET, which match
        // broadly and act as fallbacks.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(View.PRESSED_ENABLED_STATE_SET, pressed);
        drawable.addState(View.ENABLED_FOCUSED_STATE_SET, pressed);
        drawable.addState(View.ENABLED_SELECTED_STATE_SET, selected);
        drawable.addState(View.ENABLED_STATE_SET, unselected);
        drawable.addState(View.FOCUSED_STATE_SET, selected);
        drawable.addState(View.EMPTY_STATE_SET, unselected);
        return drawable;
    }

    public void clearKeys() {
        if (container != null) {
            // Only AppLockNumberButton children are recycled; the instanceof check passes over the
            // delete Button.
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child instanceof AppLockNumberButton) {
                    ((AppLockNumberButton) child).recycleBitmaps();
                }
            }
            // After this the container is null, so setup must run again before keys are shown.
            removeView(container);
            container = null;
        }
    }

}
