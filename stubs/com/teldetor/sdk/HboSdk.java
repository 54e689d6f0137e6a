// Stand-in for the HBO SDK (com.teldetor.sdk): its entry point. The HBO services themselves can't be had here
// (see api.HboApiDelegate), so initializing only checks that it is given the application.
package com.teldetor.sdk;

import android.app.Application;

public class HboSdk {
    public static void initialize(Application app, String deviceId) {
        if (app == null) {
            throw new IllegalArgumentException("no application");
        }
    }
}
