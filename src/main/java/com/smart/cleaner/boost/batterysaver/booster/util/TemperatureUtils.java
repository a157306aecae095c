/*
 * Converts Celsius to Fahrenheit, e.g. 37 becomes 98.6.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

public final class TemperatureUtils {

    private TemperatureUtils() {
    }

    public static float toFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }
}
