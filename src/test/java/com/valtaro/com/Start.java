/*
 * A JUnit test used as a runner: it drives a real launch of the app under Robolectric and reports
 * what ends up on screen. The server starts once per class; then come the permission grant, the
 * launch of the named activity, and a timed loop that idles the main looper and follows every
 * activity the current one starts. It ends with a text dump and a PNG of the last window, with any
 * showing dialog drawn on top. Results go to standard output and to the screenshot folder.
 */
package com.valtaro.com;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtaro.stub.server.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): Robolectric hosts the app. Starts the API server stand-in, points the
 * app at it, launches LauncherActivity (or -Dactivity=Name), follows the screens it opens for a few
 * seconds and prints the showing activity, its texts and the path of a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // An empty value, or one starting with "$", selects LauncherActivity.
        if (name.isEmpty() || name.startsWith("$")) {
            name = "LauncherActivity";
        }
        // The host's part: the user grants what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A name containing a dot is taken as a full class name; a bare name is looked up in
        // com.valtaro.com.ui.activity.
        Activity activity = launch(new Intent().setClassName("com.valtaro.com",
                name.contains(".") ? name : "com.valtaro.com.ui.activity." + name));
        // The seconds system property sets the run time, 6 seconds by default.
        long end = System.currentTimeMillis() + Long.getLong("seconds", 6) * 1000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock on by 200 ms and then sleeps 50 ms of real time,
            // so background threads get a chance to post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            // Only the latest activity is watched; once the app moves on, the previous activity is
            // left as it is and never finished.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are skipped.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        // If the view was never laid out, a 720x1280 bitmap is used instead, which is 360x640 dp
        // at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth() > 0 ? root.getWidth() : 720,
                root.getHeight() > 0 ? root.getHeight() : 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // The dialog is centred on the screenshot: a 600x400 dialog on a 720x1280 bitmap is
            // drawn from (60, 440).
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File(System.getProperty("screenshot.dir", "target"), "start-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity: " + activity.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " (dialog " + dialog.getClass().getSimpleName() + " showing)" : ""));
        System.out.println("Texts:" + texts);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() moves the activity through create, start, post-create and resume, then makes it
        // visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view adds nothing and neither does its subtree; isShown also requires every
        // ancestor to be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
