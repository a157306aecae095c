/*
 * Implemented by fragments that may intercept a back press; returning true means the press is
 * handled.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

/**
 * @Description: Fragment里可以 添加此接口，可以处理返回事件的拦截
 */

public interface BackHandler {

    boolean handleBack();
}
