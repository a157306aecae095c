package com.smart.cleaner.boost.batterysaver.booster;

/**
 * ARGB colours of the Lock9View pattern line, one per lock theme (index = theme id; theme 0 is the
 * default theme).
 */
public class LockColors {

    public static final int[] LINE_COLORS = {
            0xFFFFFFFF,
            0xFF4FC3F7,
            0xFF81C784,
            0xFFFFB74D,
            0xFFF06292,
    };

    // The same table under the name PswdActivity reads.
    public static final int[] colors = LINE_COLORS;
}
