package util.log;

import android.util.Log;

/**
 * Utility methods that check what loglevel we're currently logging at
 */
public final class LogChecks {

    public static void isVerboseLoggable(String tag, String msg) {
        Log.isLoggable(tag, Log.VERBOSE);
    }

    public static void isWarnLoggable(String tag, String msg) {
        Log.isLoggable(tag, Log.WARN);
    }
}
