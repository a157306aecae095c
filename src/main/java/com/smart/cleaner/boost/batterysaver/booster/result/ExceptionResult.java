/*
 * Result wrapping an exception; getMessage returns "Unknown error" when the exception is null,
 * otherwise the exception's own message, which may itself be null.
 */
package com.smart.cleaner.boost.batterysaver.booster.result;

public class ExceptionResult implements Result {

    private static final String DEFAULT_MESSAGE = "Unknown error";

    private final Exception exception;

    public ExceptionResult(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        return exception != null ? exception.getMessage() : DEFAULT_MESSAGE;
    }

}
