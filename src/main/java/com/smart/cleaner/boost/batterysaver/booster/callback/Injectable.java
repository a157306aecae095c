package com.smart.cleaner.boost.batterysaver.booster.callback;

/**
 * Marker interface.
 */
public interface Injectable {

}
