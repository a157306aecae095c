/*
 * Checked exception, built either empty or around a causing throwable.
 */
package com.smart.cleaner.boost.batterysaver.booster.result.error;

public class ResultException extends Exception {

    public ResultException() { }

    public ResultException(Throwable throwable) {
        super(throwable);
    }

}
