package com.zalsaro.common;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalsaro.common.util.DeviceTypeUtils;

/**
 * Holds the application context and the device kind (tablet or phone) for the shared code.
 */
public class CommonManager {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static boolean isTablet;

    public static void init(Context context) {
        CommonManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        isTablet = BuildConfig.FORCE_USE_TABLET || DeviceTypeUtils.isTabletDevice(CommonManager.context);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isTablet() {
        return isTablet;
    }
}
