package com.alvanex;

/**
 * Where log lines end up.
 */
public interface LogSink {
    void log(int level, String tag, String msg);
}
