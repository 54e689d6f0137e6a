// Stand-in for React Native (com.facebook.react; served on Maven only as the whole engine with native libraries this
// host can't load): a plain host with no JS runtime. Modules and view managers run as written; events and
// callbacks they send to JavaScript go nowhere.
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    private static Handler mainHandler;

    public static boolean isOnUiThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        synchronized (UiThreadUtil.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
