/*
 * Stand-in for the Zendesk Support SDK (Logger, the SDK's own logging switch), written for this
 * app's build: only the members the app calls.
 */
package com.zendesk.logger;

public final class Logger {
    private static boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean loggable) {
        Logger.loggable = loggable;
    }
}
