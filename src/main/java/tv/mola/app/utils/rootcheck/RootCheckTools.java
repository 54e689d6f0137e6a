package tv.mola.app.Utils.rootcheck;

import android.content.Context;

import tv.mola.app.utils.CheckRootUtils;

/**
 * Root check for the React Native bridge: the app's own check.
 */
public final class RootCheckTools {
    private RootCheckTools() {
    }

    public static boolean isRooted(Context context) {
        return CheckRootUtils.Companion.isRooted(context);
    }
}
