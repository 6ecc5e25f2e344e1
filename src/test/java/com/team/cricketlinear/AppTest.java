/*
 * Base class for the app's Robolectric tests. Before each test it clears the static fields that
 * carry content and ad state between activities, and after each test it stops the stub server if
 * one was started. Subclasses write JSON files into a temporary folder that is served on the
 * base_url port, seed ad keys and cached home content through shared preferences, and advance the
 * main looper with idle and waitFor.
 */
package com.team.cricketlinear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.MatchDetailsActivity;
import com.team.cricketlinear.activity.SplashScreenActivity;
import com.team.cricketlinear.model.ResponseModel;

import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up: the content-server stand-in on the base_url port, content as the splash leaves it. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public Application app;
    public HttpServer server;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // These statics live as long as the process, so without this reset one test's content or
        // ad flags would carry into the next test.
        SplashScreenActivity.homeResponse = null;
        SplashScreenActivity.canShowAppOpen = false;
        MainActivity.cachedResponse = null;
        MatchDetailsActivity.matchResponse = null;
        MyApplication.isShowingAd = false;
    }

    @After
    public void stopServer() {
        // The server is null when the test never called serve.
        if (server != null) server.stop(0);
    }

    /** JSON written with ' for ". */
    public static String json(String s) {
        // Lets tests write JSON in Java strings without escapes, so {'a':'b'} becomes {"a":"b"};
        // an apostrophe meant as text also turns into a quote.
        return s.replace('\'', '"');
    }

    /** Serves json under path (the server starts on first use). */
    public void serve(String path, String content) throws Exception {
        // A path of match/7 becomes match/7.json under the folder, and its parent directories are
        // created first.
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json(content).getBytes("UTF-8"));
        // The server starts only once, on the base_url port; later calls just write or overwrite
        // files under the same root.
        if (server == null) {
            server = ContentServer.start(folder.getRoot(), Uri.parse(app.getString(R.string.base_url)).getPort());
        }
    }

    public void ads(String... keyValues) {
        // Arguments come as alternating key and value, so ads("adType", "1") stores adType = 1 in
        // the ADS preferences; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            app.getSharedPreferences("ADS", 0).edit().putString(keyValues[i], keyValues[i + 1]).commit();
        }
    }

    /** MainActivity started on home content as the splash leaves it. */
    public MainActivity home(String content) {
        // The content is stored in two forms, as raw JSON under HomeData and as the parsed static
        // response, so MainActivity finds it whichever one it reads.
        app.getSharedPreferences("HomeData", 0).edit().putString("HomeData", json(content)).commit();
        SplashScreenActivity.homeResponse = new Gson().fromJson(json(content), ResponseModel.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending main-thread work so that start-up callbacks have run before the test
        // looks at the activity.
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (background fetches post back to it). */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Waits at most 200 rounds of 20 ms, about 4 s. On timeout it returns without failing, so
        // the caller's next assertion reports the problem.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    public Intent next() {
        // Takes the next activity started on the application and removes it from the queue;
        // returns null if there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
