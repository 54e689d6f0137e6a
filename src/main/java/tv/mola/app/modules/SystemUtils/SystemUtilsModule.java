/*
 * React Native module registered as "SystemUtils" that exposes device and system queries to
 * JavaScript. It covers a root-status constant, the secondary display name, navigation bar
 * visibility, the install referrer, VPN and codec checks, the auto-rotate setting, build
 * properties with an emulator heuristic, an analytics attribute, and app data clearing or process
 * exit. Results go back through a Callback, a Promise or, for methods marked blocking synchronous,
 * a direct return value. UI changes are posted to the main thread, and the install referrer lookup
 * is asynchronous with its client kept in a field.
 */
package tv.mola.app.modules.SystemUtils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.newrelic.agent.android.NewRelic;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import tv.mola.app.Utils.rootcheck.RootCheckTools;

public class SystemUtilsModule extends ReactContextBaseJavaModule {
    final ReactApplicationContext reactContext;
    protected Intent intent;
    /**
     * Set anew by each getInstallReferrerData call; the connection listener reads this field
     * rather than a local, so it acts on the client most recently stored.
     */
    private InstallReferrerClient mInstallReferClient;
    private MediaCodecInfo[] mCodecList;

    public SystemUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Returns true when the codec name contains the lowercase text "hevc"; the match is
     * case-sensitive.
     */
    public static boolean isSoftwareCodec(String name) {
        Log.d("SystemUtilsModule", "isSoftwareCodec. ");

        int index = name.indexOf("hevc");
        if (index != -1) {
            Log.d("SystemUtilsModule", "isSoftwareCodec is true name" + name);
            return true;

        }

        return false;
    }

    /**
     * Shares an image file through a content URI rather than a file path. The FileProvider
     * authority built here, the package name plus ".provider", must match a provider declared in
     * the manifest, or getUriForFile throws.
     */
    @ReactMethod
    private void shareFeed(String imagePath) {
        File imageFile = new File(imagePath);

        Uri imageUri = FileProvider.getUriForFile(
                reactContext,
                reactContext.getApplicationContext().getPackageName() + ".provider",
                imageFile
        );

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");


        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("com.instagram.android");
        shareIntent.setClassName("com.instagram.android", "com.instagram.share.handleractivity.ShareHandlerActivity");

        // The explicit grants give the fixed target package access to the URI, since the target is
        // named by package and class rather than chosen by the user.
        reactContext.grantUriPermission("com.instagram.android",imageUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
        reactContext.grantUriPermission("com.instagram.android",imageUri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // If the target app is missing, the failure is only logged and nothing is reported back to
        // JavaScript.
        try {
            reactContext.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Log.d("SystemUtilsModule", "Share target activity not found");
        }
    }

    /**
     * MediaCodecList(int) and getCodecInfos exist only from API 21, so mediaCodecList checks this
     * before using them.
     */
    private static boolean supportsNewMediaCodecList() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * JavaScript reads isRooted as a constant taken when the module's constants are exported, not
     * re-evaluated on each access.
     */
    @Override
    @Nullable
    public Map<String, Object> getConstants() {
        final ReactApplicationContext reactContext = getReactApplicationContext();
        final Map<String, Object> constants = new HashMap<>();
        constants.put("isRooted", RootCheckTools.isRooted(reactContext));
        return constants;
    }

    /**
     * Runs synchronously on the JavaScript thread and returns the name of the second display
     * reported by DisplayManager, or "-" when there is at most one display.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getExternalDisplays() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? ((DisplayManager) this.reactContext.getSystemService(Context.DISPLAY_SERVICE)).getDisplays().length <= 1 ? "-" : ((DisplayManager) this.reactContext.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()[1].getName() : "-";
        } else {
            // Below API 17 the array holds only the default display, so this branch always returns
            // "-".
            Display[] displays = {((WindowManager) reactContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()};
            return displays.length <= 1 ? "-" : displays[1].getName();
        }

    }

    /**
     * Hides the navigation bar in sticky immersive mode, where a swipe shows it briefly before it
     * hides again. The layout flags keep content laid out under the bar's area with stable insets,
     * so it does not jump when the bar appears.
     */
    @ReactMethod
    public void hideNavigationBar(Promise promise) {
        try {
            // Window flags must be changed on the UI thread. The promise resolves right after
            // posting, before the change has run, and also when there is no current activity.
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }
            });
            promise.resolve(null);
        } catch (IllegalViewOperationException e) {
            WritableMap result = Arguments.createMap();
            result.putBoolean("success", false);
            promise.reject("error", e);
        }
    }

    /**
     * JavaScript reaches this module under this name, so renaming it breaks every caller.
     */
    @Override
    public String getName() {
        return "SystemUtils";
    }

    /**
     * Connects to the install referrer service and passes the referrer string, or null, to the
     * callback once setup finishes.
     */
    @ReactMethod
    public void getInstallReferrerData(Callback callback) {
        mInstallReferClient = InstallReferrerClient.newBuilder(reactContext).build();
        mInstallReferClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {

                // Each handled code ends the connection before invoking the callback; any other
                // response code matches no case, so the callback is not invoked.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.d("SystemUtilsModule", "Install Referrer Start Connection Response: OK");
                        String referrerUrl = null;
                        // If reading the referrer throws, the callback still runs, with null.
                        try {
                            ReferrerDetails response = mInstallReferClient.getInstallReferrer();
                            referrerUrl = response.getInstallReferrer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mInstallReferClient.endConnection();
                        callback.invoke(referrerUrl);
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.d("SystemUtilsModule", "Install Referrer Start Connection Response: Feature Not Supported");
                        mInstallReferClient.endConnection();
                        callback.invoke((Object) null);
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.d("SystemUtilsModule", "Install Referrer Start Connection Response: Service Unavailable");
                        mInstallReferClient.endConnection();
                        callback.invoke((Object) null);
                        break;
                }
            }

            // Only logged; the callback is not invoked from here.
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("SystemUtilsModule", "Install Referrer Service Disconnected");
            }
        });
    }

    /**
     * Reports true on the first interface whose name contains "tun", "ppp" or "pptp", otherwise
     * false, including when interfaces cannot be listed.
     */
    @ReactMethod
    public void checkForVPN(Callback callback) {
        Log.d("SystemUtilsModule", "checkForVPN. ");
        try {
            String networkName = "";
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name is updated only for interfaces that are up, so the check below tests
                // the most recent up interface name seen.
                if (intf.isUp()) {
                    networkName = intf.getName();
                }
                Log.d("DEBUG", "IFACE NAME: " + networkName);
                if (networkName.contains("tun") || networkName.contains("ppp") || networkName.contains("pptp")) {
                    // vpn connection detect
                    callback.invoke(true);
                    return;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        callback.invoke(false);
    }

    @ReactMethod
    public void showNavigationBar(Promise promise) {
        try {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentActivity() != null) {
                        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag,
                        // including the immersive and layout flags set by hideNavigationBar.
                        getCurrentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                    }
                }
            });
            promise.resolve(null);
        } catch (IllegalViewOperationException e) {
            WritableMap result = Arguments.createMap();
            result.putBoolean("success", false);
            promise.reject("error", e);
        }
    }

    /**
     * Decides from the HIDE_NAVIGATION bit of the current flags: if it is clear, the same hiding
     * flags as hideNavigationBar are applied; otherwise all flags are cleared as showNavigationBar
     * does.
     */
    @ReactMethod
    public void toggleNavBar(Promise promise) {
        try {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentActivity() != null) {
                        View decorView = getCurrentActivity().getWindow().getDecorView();
                        if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {

                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }
                }
            });
            promise.resolve(null);
        } catch (IllegalViewOperationException e) {
            WritableMap result = Arguments.createMap();
            result.putBoolean("success", false);
            promise.reject("error", e);
        }
    }

    /**
     * Passes true if any codec name contains "hevc" and false otherwise; below API 21 or on any
     * thrown error it reports false.
     */
    @ReactMethod
    public void mediaCodecList(Callback callback) {
        if (supportsNewMediaCodecList()) {
            try {
                Log.d("SystemUtilsModule", "mediaCodecList is supported. ");
                MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
                MediaCodecInfo[] infos = mcl.getCodecInfos();
                int len = infos.length;
                for (MediaCodecInfo codecInfo : infos) {
                    boolean isSoftwareCodec = isSoftwareCodec(codecInfo.getName());
                    if (isSoftwareCodec) {
                        // Returning here keeps the callback to a single invocation, since a React
                        // Native callback may be invoked only once.
                        callback.invoke(isSoftwareCodec);
                        return;
                    }
                    Log.d("SystemUtilsModule", "mediaCodecList codecInfo getName " + codecInfo.getName());
                }
                Log.d("SystemUtilsModule", "mediaCodecList numCodecs value. " + len);
            } catch (Throwable err) {
                Log.d("SystemUtilsModule", "mediaCodecList is not supported. ");
            }
        }
        callback.invoke(false);
    }

    @ReactMethod
    public void isAutoRotateOn(Callback callback) {
        // ACCELEROMETER_ROTATION holds 1 when auto-rotate is on; a missing setting is read as 0
        // and reported as false.
        if (Settings.System.getInt(reactContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            /* auto rotate is on */
            Log.d("SystemUtilsModule", "getSettingRotation Auto Rotate is ON ");
            callback.invoke(true);
        } else {/* auto rotate is off */
            Log.d("SystemUtilsModule", "getSettingRotation Auto Rotate is OFF ");
            callback.invoke(false);
        }
    }

    /**
     * Resolves with raw build properties keyed by their field names for JavaScript to inspect; it
     * makes no emulator decision itself.
     */
    @ReactMethod
    public void isEmulatorNox(Promise promise) {
        WritableMap params = Arguments.createMap();
        params.putString("Build.FINGERPRINT", Build.FINGERPRINT);
        params.putString("Build.MODEL", Build.MODEL);
        params.putString("Build.MANUFACTURER", Build.MANUFACTURER);
        params.putString("Build.BRAND", Build.BRAND);
        params.putString("Build.DEVICE", Build.DEVICE);
        params.putString("Build.BOARD", Build.BOARD);
        params.putString("Build.BOOTLOADER", Build.BOOTLOADER);
        params.putString("Build.HARDWARE", Build.HARDWARE);
        params.putString("Build.PRODUCT", Build.PRODUCT);
        params.putString("Build.SERIAL", Build.SERIAL);
        params.putString("Build.getRadioVersion", Build.getRadioVersion());
        promise.resolve(params);
    }

    @ReactMethod
    public void isNoxEmulator(Promise promise) {
        promise.resolve(isNoxEmulatorSync());
    }

    /**
     * True if the board, bootloader, hardware, product or serial contains "nox" in any case, if
     * the radio version is an empty string, or if both brand and device start with "generic". A
     * null radio version does not match that test, and Locale.ROOT keeps the lowercasing
     * independent of the device language.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isNoxEmulatorSync() {

        if (Build.BOARD.toLowerCase(Locale.ROOT).contains("nox") ||
                Build.BOOTLOADER.toLowerCase(Locale.ROOT).contains("nox") ||
                Build.HARDWARE.toLowerCase(Locale.ROOT).contains("nox") ||
                Build.PRODUCT.toLowerCase(Locale.ROOT).contains("nox") ||
                Build.SERIAL.toLowerCase(Locale.ROOT).contains("nox") ||
                "".equals(Build.getRadioVersion()) ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))) {
            return true;
        }
        return false;
    }

    /**
     * Passes NewRelic.setAttribute's boolean result straight to the callback, after writing the
     * key and value to the debug log.
     */
    @ReactMethod
    public void newRelicCustomAttribute(String key, String value, Callback callback) {
        Log.d("SystemUtilsModule", "newRelicCustomAttribute: key= " + key + " value= " + value);
        callback.invoke(NewRelic.setAttribute(key, value));
    }

    @ReactMethod
    public void clearLocalAppData() {
        // clear our app data include cache
        ActivityManager am = (ActivityManager) getReactApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // On success the system wipes the app's data and stops its process, so later code may not
        // run; the result is only logged.
        if (am.clearApplicationUserData()) {
            Log.d("SystemUtilsModule", "Clear App Cache Done");
        } else {
            Log.d("SystemUtilsModule", "Clear App Cache Failed");
        }
    }

    @ReactMethod
    public void checkAndExitIfNotValidSignature() {
    }

    /**
     * Kills the app's own process at once, without activity lifecycle callbacks or any reply to
     * JavaScript.
     */
    @ReactMethod
    public void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
