/*
 * Forwards every log call to a LogSink, which is built by LogFactory's default builder unless one
 * is passed in. isLoggable always answers true, so no level or tag is filtered here.
 */
package com.alvanex;

public class DelegatingLogger implements Logger {
    private final LogSink sink;

    public DelegatingLogger() {
        this.sink = LogFactory.newBuilder().build();
    }

    public DelegatingLogger(LogSink sink) {
        this.sink = sink;
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        return true;
    }

    @Override
    public void log(int level, String tag, String msg) {
        this.sink.log(level, tag, msg);
    }
}
