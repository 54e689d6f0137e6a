package launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's launcher (README): under Robolectric, with the backend stand-in running, opens the launcher
 * activity or the screen named by -Dscreen (an Activity class or a router path), follows the screens it starts the
 * way a waiting user sees them, prints the visible views with their texts and saves target/screen.png.
 * -Dqualifiers (e.g. "xlarge-land") picks the device; -Dwait (seconds, default 4) how long each screen runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** Before the application is created: the app's settings read the stand-in's address when their classes load. */
    @BeforeClass
    public static void backend() {
        System.out.println("backend stand-in: " + backend.Backend.start());
    }

    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        // the platform starts the app's content providers at launch, every one the manifest declares
        support.AppTest.startProviders();
        String screen = System.getProperty("screen", "com.tellato.txmedia.android.ShellActivity");
        Intent intent;
        if (screen.startsWith("/")) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(screen).navigation(RuntimeEnvironment.getApplication());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(screen));
        }
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 6; hop++) {
            if (activity != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                // the user allows what the screen asks for
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                System.out.println("allows: " + String.join(", ", request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                run(Long.getLong("wait", 4));
                intent = next(activity);
                continue;
            }
            if (intent.getComponent() == null) {   // an implicit intent (a web page, a share sheet): no screen of the app
                System.out.println("opens outside the app: " + intent);
                break;
            }
            System.out.println("screen: " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(c, intent).setup().get();
            run(Long.getLong("wait", 4));
            intent = next(activity);
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    /** The next screen: the one this screen started last (a dialog-like screen started first stays under it), or the app. */
    private static Intent next(Activity activity) {
        Intent intent = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) intent = started;
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the screen's timers and its calls to the backend stand-in (on their own threads) run for that long. */
    private static void run(long seconds) throws InterruptedException {
        for (long i = 0; i < seconds * 5; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code names no resource
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
