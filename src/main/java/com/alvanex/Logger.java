package com.alvanex;

/**
 * A logger that says whether a level and tag are logged, and logs a message.
 */
public interface Logger {
    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String msg);
}
