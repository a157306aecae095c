/*
 * Checked exception that carries neither a message nor a cause.
 */
package com.smart.cleaner.boost.batterysaver.booster.result.error;

public class EmptyResultException extends Exception {

    public EmptyResultException() {
        super();
    }
}
