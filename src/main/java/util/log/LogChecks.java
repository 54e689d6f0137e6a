package util.log;

import android.util.Log;

/**
 * Utility methods that check what loglevel we're currently logging at
 */
public final class LogChecks {

    public static boolean isVerboseLoggable(String tag, String msg) {
        return Log.isLoggable(tag, Log.VERBOSE);
    }

    public static boolean isWarnLoggable(String tag, String msg) {
        return Log.isLoggable(tag, Log.WARN);
    }
}
