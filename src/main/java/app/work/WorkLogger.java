package app.work;

import android.util.Log;

public final class WorkLogger {
    public static final Object lock = new Object();

    public static volatile WorkLogger instance = null;

    public final int level;

    /**
     * The thresholds follow android.util.Log priorities (DEBUG 3, INFO 4, WARN 5, ERROR 6). A
     * message is logged only if its priority is at least the level.
     */
    public final void debug(String str, String str2) {
        if (level <= 3) {

            Log.d(str, str2);
        }
    }

    public final void error(String str, String str2) {
        if (level <= 6) {

            Log.e(str, str2);
        }
    }

    public final void errorWithCause(String str, String str2, Throwable th2) {

        if (level <= 6) {

            Log.e(str, str2, th2);
        }
    }

    public final void info(String str, String str2) {
        if (level <= 4) {

            Log.i(str, str2);
        }
    }

    public final void warning(String str, String str2) {
        if (level <= 5) {

            Log.w(str, str2);
        }
    }

    public WorkLogger(int level) {
        this.level = level;
    }

    /**
     * Created lazily under the lock at level 3, so every method logs.
     */
    public static WorkLogger getInstance() {
        synchronized (lock) {
            WorkLogger workManager = instance;
            if (workManager == null) {
                workManager = new WorkLogger(3);
                instance = workManager;
            }
            return workManager;
        }
    }

    /**
     * Keeps at most 20 characters of the id, so a 36-character id gives a tag of 23 characters.
     */
    public static String createTag(String workSpecId) {
        String substring2;
        int length = workSpecId.length();
        if (length >= 20) {
            substring2 = workSpecId.substring(0, 20);
        } else {
            substring2 = workSpecId;
        }
        return "WM-" + substring2;
    }
}
