/*
 * Immutable signal made of an integer code and an optional message; the TYPE constants supply the
 * code values 0 to 3.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.event;

public class Signal {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
    public static final int TYPE_FOURTH = 3;

    public final int code;
    public final String message;

    public Signal(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Signal create(int code, String message) {
        return new Signal(code, message);
    }

    /**
     * Signals built through this overload always carry a null message.
     */
    public static Signal create(int code) {
        return new Signal(code, null);
    }
}
