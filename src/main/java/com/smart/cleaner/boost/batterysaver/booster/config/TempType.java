/*
 * Integer codes for the temperature unit; -1 means not chosen.
 */
package com.smart.cleaner.boost.batterysaver.booster.config;

public @interface TempType {

    /** 尚未设置摄氏度/华氏度 */
    int UNSET = -1;
    /** 摄氏度 */
    int CELSIUS = 0;
    /** 华氏度 */
    int FAHRENHEIT = 1;

}
