/*
 * Mutable holder for one int; the public value field can be read and changed after construction.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.event;

public class IntHolder {
    public static final int DEFAULT_VALUE = 0;

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public static IntHolder create(int value) {
        return new IntHolder(value);
    }
}
