// Stand-in for the scanner library's display set-up (lib_zxing, not served): before a scan screen shows its
// CaptureFragment it records that screen's size and density, the figures the library sizes its camera frame from.
package activityinit;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ActivityInitializer {
    public static float density;
    public static int screenWidthPx;
    public static int screenHeightPx;

    public static void setUp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
    }
}
