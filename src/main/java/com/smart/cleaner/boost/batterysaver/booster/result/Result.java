/*
 * Shape of an outcome: its exception, if any, and a message.
 */
package com.smart.cleaner.boost.batterysaver.booster.result;

public interface Result {

    Exception getException();
    
    String getMessage();

}
