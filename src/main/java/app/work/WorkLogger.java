/*
 * Filters Android log calls by a minimum priority, and also provides a lazily created shared
 * instance and a tag helper for work ids. Each method logs only when level is at or below the
 * priority of its Log call.
 */
package app.work;

import android.util.Log;

public final class WorkLogger {
    public static final Object lock = new Object();

    public static volatile WorkLogger instance = null;

    /**
     * This is compared with android.util.Log priorities: with WARN, debug and info are dropped,
     * while warning and error print.
     */
    public final int level;

    public final void debug(String tag, String message) {
        if (level <= Log.DEBUG) {

            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (level <= Log.ERROR) {

            Log.e(tag, message);
        }
    }

    public final void errorWithCause(String tag, String message, Throwable cause) {

        if (level <= Log.ERROR) {

            Log.e(tag, message, cause);
        }
    }

    public final void info(String tag, String message) {
        if (level <= Log.INFO) {

            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (level <= Log.WARN) {

            Log.w(tag, message);
        }
    }

    public WorkLogger(int level) {
        this.level = level;
    }

    /**
     * The first call creates a DEBUG-level logger while holding lock, so by default debug, info,
     * warning and error all print.
     */
    public static WorkLogger getInstance() {
        synchronized (lock) {
            WorkLogger logger = instance;
            if (logger == null) {
                logger = new WorkLogger(Log.DEBUG);
                instance = logger;
            }
            return logger;
        }
    }

    /**
     * The tag keeps at most the first 20 characters of the id, so a 36-character id gives a
     * 23-character tag that starts with "WM-".
     */
    public static String createTag(String workSpecId) {
        String shortId;
        if (workSpecId.length() >= 20) {
            shortId = workSpecId.substring(0, 20);
        } else {
            shortId = workSpecId;
        }
        return "WM-" + shortId;
    }
}
