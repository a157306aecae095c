/*
 * The three states a Resource can report: succeeded, failed or still loading.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
