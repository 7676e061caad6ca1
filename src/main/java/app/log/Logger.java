package app.log;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method rejects null arguments first, then writes only if Log.isLoggable allows the tag at
 * that level.
 */
public final class Logger {
    public static final Logger instance = new Logger();
    private Logger() {
    }

    /**
     * Log a debug message with tag and message
     *
     * @param tag Message tag identifier for filtering in logs
     * @param message Message for log
     */
    public static final void logDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // The default tag level is INFO, so nothing prints here until the tag's
        // level is lowered. On older Android releases, a tag longer than 23 characters makes
        // isLoggable throw.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /**
     * Log an error message with tag and message
     *
     * @param tag Message tag identifier for filtering in logs
     * @param message Message for log
     */
    public static final void logError(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Errors pass at the default INFO level.
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    /**
     * Log an error message with tag, message, and throwable
     *
     * @param tag Message tag identifier for filtering in logs
     * @param message Message for log
     * @param throwable Throwable data for log
     */
    public static final void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Log a warning message with tag and message
     *
     * @param tag Message tag identifier for filtering in logs
     * @param message Message for log
     */
    public static final void logWarning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Warnings pass at the default INFO level.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /**
     * Log a warning message with tag and message and throwable
     *
     * @param tag Message tag identifier for filtering in logs
     * @param message Message for log
     */
    public static final void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
