package start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.TestBackend;

/**
 * The start command (README): starts the backend stand-in, then the app as Android would: the
 * Application, then the launcher activity (or the activity of -Dstart.activity, with the extras of
 * -Dstart.extras=key=value,... and the link of -Dstart.data), and follows the screens it opens,
 * printing each with its visible texts and saving a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + TestBackend.get().baseUrl());
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());

        Intent intent;
        String activity = System.getProperty("start.activity", "");
        if (activity.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setClassName(context, activity);
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }

        int screens = Integer.getInteger("start.screens", 6);
        for (int n = 1; intent != null && n <= screens; n++) {
            Activity screen = AppRunner.open(intent);
            File png = AppRunner.snapshot(screen, new File("target/start/" + n + "-" + screen.getClass().getSimpleName() + ".png"));
            System.out.println("Screen " + n + ": " + AppRunner.describe(screen));
            System.out.println("  saved " + png.getPath());
            intent = AppRunner.nextStarted(screen, 5000);
        }
    }
}
