package com.alvanex;

import android.util.Log;

/**
 * Builds log sinks. The default sink writes each line to android.util.Log with the given priority.
 */
public final class LogFactory {
    private LogFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public LogSink build() {
            return Log::println;
        }
    }
}
