/*
 * Package-private Result holding an exception; unlike ExceptionResult, it reports an empty string
 * rather than default text when the exception is null.
 */
package com.smart.cleaner.boost.batterysaver.booster.result.error;

import com.smart.cleaner.boost.batterysaver.booster.result.Result;

class ResultImpl implements Result {

    private final Exception exception;

    ResultImpl(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        return exception != null ? exception.getMessage() : "";
    }

}
