/*
 * Drives the whole app under Robolectric with real waiting. It polls the main looper until the
 * launcher activity has started another activity. It then builds that activity by hand from the
 * captured intent and gives it time to load. A recursive walk prints its shown texts, and its
 * decor view is drawn into a bitmap. The stub server is stopped in finally on every path,
 * including the early return.
 */
package com.team.cricketlinear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): serves stubs/content with the content-server stand-in at the app's
 * base_url, launches the launcher activity as a device would, lets the splash hand over to
 * MainActivity, prints the home screen's visible texts and writes target/screenshots/main.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Only the port of base_url is taken; the server is started on that port so the app's
        // requests to that base reach the stub files.
        int port = Uri.parse(app.getString(R.string.base_url)).getPort();
        HttpServer server = ContentServer.start(new File("stubs/content"), port);
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class comes from the package's launch intent rather than being named
            // here, so the run follows whichever activity the manifest declares as launcher.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            Intent next = null;
            // Polls up to 200 times at 25 ms, about 5 s in all. The real sleep lets background
            // fetches finish, idle runs the callbacks they posted to the main looper, and the loop
            // stops once the splash has started an activity.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                // Printing the splash status text shows why nothing was opened, instead of failing
                // with an exception.
                System.out.println("The splash opened nothing: " + ((TextView) splash.findViewById(R.id.txtStatus)).getText());
                return;
            }
            // Robolectric records the started intent but does not launch it, so the next activity
            // is built here from that intent.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Sixty rounds of 25 ms advance real time and looper time by about 1.5 s each.
            for (int i = 0; i < 60; i++) { // lets the images arrive and fade in
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            View root = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName() + " shows:");
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, so the screenshot matches the
            // configured screen qualifiers.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshots/main.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        } finally {
            // A zero delay frees the port at once, and being in finally means this also happens
            // after an early return or an exception.
            server.stop(0);
        }
    }

    /**
     * Depth-first walk in child order. A view that is not shown is skipped together with its whole
     * subtree. Buttons print too, because they are TextView subclasses.
     */
    static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
