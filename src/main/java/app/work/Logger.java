/*
 * Process-wide logging facade with one method per severity, each with and without a throwable. A
 * single shared Logger lives in the volatile instance field, guarded by LOCK. getInstance lazily
 * installs an AndroidLogger at level 3 on first use. setInstance only takes effect if nothing is
 * installed yet, so a custom logger must be set before the first getInstance call. AndroidLogger
 * forwards to android.util.Log when a message's priority is at or above its level, and createTag
 * builds short tags with a fixed prefix.
 */
package app.work;

import android.util.Log;

public abstract class Logger {
    private static final int MAX_TAG_LENGTH = 20;
    private static volatile Logger instance;
    private static final Object LOCK = new Object();

    public abstract void debug(String tag, String message);

    public abstract void debug(String tag, String message, Throwable throwable);

    public abstract void error(String tag, String message);

    public abstract void error(String tag, String message, Throwable throwable);

    public abstract void info(String tag, String message);

    public abstract void info(String tag, String message, Throwable throwable);

    public abstract void verbose(String tag, String message);

    public abstract void warning(String tag, String message);

    public abstract void warning(String tag, String message, Throwable throwable);

    /**
     * The base constructor does not store loggingLevel, so a subclass that filters by level must
     * keep its own copy, as AndroidLogger does.
     */
    public Logger(int loggingLevel) {
    }

    public static class AndroidLogger extends Logger {
        private final int level;

        /**
         * Thresholds match android.util.Log priorities (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR
         * 6). With level 4, debug and verbose are dropped, while info, warning and error are
         * written.
         */
        public AndroidLogger(int loggingLevel) {
            super(loggingLevel);
            this.level = loggingLevel;
        }

        @Override
        public void debug(String tag, String message) {
            if (this.level <= 3) {
                Log.d(tag, message);
            }
        }

        @Override
        public void info(String tag, String message) {
            if (this.level <= 4) {
                Log.i(tag, message);
            }
        }

        @Override
        public void warning(String tag, String message) {
            if (this.level <= 5) {
                Log.w(tag, message);
            }
        }

        @Override
        public void error(String tag, String message) {
            if (this.level <= 6) {
                Log.e(tag, message);
            }
        }

        @Override
        public void verbose(String tag, String message) {
            if (this.level <= 2) {
                Log.v(tag, message);
            }
        }

        @Override
        public void error(String tag, String message, Throwable throwable) {
            if (this.level <= 6) {
                Log.e(tag, message, throwable);
            }
        }

        @Override
        public void warning(String tag, String message, Throwable throwable) {
            if (this.level <= 5) {
                Log.w(tag, message, throwable);
            }
        }

        @Override
        public void info(String tag, String message, Throwable throwable) {
            if (this.level <= 4) {
                Log.i(tag, message, throwable);
            }
        }

        @Override
        public void debug(String tag, String message, Throwable throwable) {
            if (this.level <= 3) {
                Log.d(tag, message, throwable);
            }
        }
    }

    public static Logger getInstance() {
        Logger logger;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AndroidLogger(3);
            }
            logger = instance;
        }
        return logger;
    }

    public static void setInstance(Logger logger) {
        synchronized (LOCK) {
            // The first logger wins. Later calls are ignored, including any made after getInstance
            // has installed the default.
            if (instance == null) {
                instance = logger;
            }
        }
    }

    // Prefixes the name with "WM-", keeping at most MAX_TAG_LENGTH of its characters.
    public static String createTag(String serviceName) {
        int length = serviceName.length();
        int i = MAX_TAG_LENGTH;
        StringBuilder append = new StringBuilder(23).append("WM-");
        // A 24-character name such as ExampleServiceWorkerName becomes WM-ExampleServiceWorker, 23
        // characters, which is the builder's initial capacity. An empty name gives WM-, and a null
        // name throws NullPointerException at length().
        if (length >= i) {
            serviceName = serviceName.substring(0, i);
        }
        return append.append(serviceName).toString();
    }
}
