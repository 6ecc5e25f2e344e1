/*
 * Tests MainActivity's daily features, back-press handling and sharing through Robolectric shadows
 * for dialogs, toasts, the looper and storage. Content strings start with N and are completed by
 * each test. The once-per-day features are checked by comparing the stamp stored under an item's
 * id with T, today's stamp.
 */
package com.team.cricketlinear;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.view.*;
import android.widget.*;
import com.airbnb.lottie.LottieAnimationView;
import com.team.cricketlinear.activity.MainActivity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import rubikstudio.library.model.LuckyItem;
import unnamed.AdConfigHelper;
import unnamed.SpinWheelRunnable;

/** Daily spin wheel, share, back press. */
public class BackAndDailyTest extends AppTest {
    /**
     * N is an unterminated JSON prefix with nativeAdType 0, which each test finishes with more
     * fields and a closing brace.
     */
    static final String T = AdConfigHelper.getCurrentStamp(), N = "{'nativeAdType':'0'";

    static void clock(long ms) {
        // Advances main-looper time by ms and runs everything that falls due, so countdowns,
        // delays and wheel animations progress without real waiting.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int vis(Dialog d, int id) {
        return d.findViewById(id).getVisibility();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Opens home on the content and then presses back, so the test sees whatever the back press
     * shows.
     */
    MainActivity back(String c) {
        MainActivity m = home(c);
        m.onBackPressed();
        idle();
        return m;
    }

    String shared(String t) {
        // Unwraps a chooser: the share intent sits in its EXTRA_INTENT. The stream extra is
        // returned as text, which is "null" for a text-only share.
        Intent s = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(t, s.getType());
        assertEquals("S", s.getStringExtra(Intent.EXTRA_TEXT));
        return "" + s.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    // Loader, wheel after 3 s with each block's icon on its slice, spin stores today,
    // opens the won block; not again today.
    @Test
    public void spinWheelOncePerDay() throws Exception {
        // A stub image on disk serves as block A's icon, so it loads without the network.
        String icon = new File("stubs/content/img/red.png").getAbsolutePath();
        String c = N + ",'spinData':{'id':'5','block':[{'title':'A','icon':'" + icon + "','bgColor':'#C62828','url':'u:A'},{'title':'B','url':'u:B'},{'title':'C','url':'u:C'}]}}";
        // A stamp from an earlier day is stored under spin id 5, so today's spin is still
        // available.
        app.getSharedPreferences("SPINID", 0).edit().putString("5", "01-01-2000").commit();
        Dialog loader = home(c).adConfigHelper.miniAdLoader.dialog;
        assertTrue(loader.isShowing());
        // A's icon loads in the background; wait for it in the icon list the pending wheel runnable holds.
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        List<?> icons = ((SpinWheelRunnable) m.getCallback()).icons;
        waitFor(() -> icons.get(0) != null);
        // Three seconds of looper time run the delayed runnable, which swaps the loader for the
        // wheel dialog.
        clock(3000);
        assertFalse(loader.isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        List<LuckyItem> items = ReflectionHelpers.getField(d.findViewById(R.id.luckyWheel_spinner), "items");
        assertEquals("B", items.get(1).topText);
        // Only A has an icon, so only slice 0 has one; B's slice stays null.
        assertNotNull(items.get(0).icon);
        assertNull(items.get(1).icon);
        d.findViewById(R.id.btnSpin).performClick();
        // The spin is recorded at click time, before the wheel stops.
        assertEquals(T, app.getSharedPreferences("SPINID", 0).getString("5", ""));
        // Four seconds let the wheel animation finish and fire the selection listener.
        clock(4000);
        assertTrue(toast().startsWith("You won "));
        // The toast reads "You won X", and substring(8) takes X. The opened URL must be u:X, which
        // shows that the toasted block and the opened block are the same.
        assertEquals("u:" + toast().substring(8), next().getDataString());
        // A second home start on the same day creates no loader, because spin id 5 now holds
        // today's stamp.
        assertNull(home(c).adConfigHelper.miniAdLoader);
    }

    // Scratch card takes back (front image fails), countdown, scratch, open, close stores today.
    @Test
    public void scratchCardOncePerDay() {
        // Timer '3' starts a three-second countdown, and the close icon stays hidden until it
        // ends.
        MainActivity m = back(N + ",'scratchCard':{'id':'3','timer':'3','url':'u:s'}}");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("3", text(d, R.id.tvTimerText));
        // After 2.6 s the text reads 2 and close is still hidden; by 5.6 s close is visible.
        clock(2600);
        assertEquals("2", text(d, R.id.tvTimerText));
        assertEquals(INVISIBLE, vis(d, R.id.ivClose));
        clock(3000);
        assertEquals(VISIBLE, vis(d, R.id.ivClose));
        // Marks the dialog's window as visible to its views before the touch sequence starts.
        d.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
        View s = d.findViewById(R.id.scratchCard);
        // Strokes run from x 0 to 300 on every 8th row down to y 296. The first row's first event
        // is action 0 (down) and every other event is 2 (move), which covers enough area for the
        // card to reveal its content.
        for (int y = 0; y < 300; y += 8) {
            s.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? 0 : 2, 0, y, 0));
            s.dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, 300, y, 0));
        }
        assertEquals(INVISIBLE, s.getVisibility());
        assertTrue(((LottieAnimationView) d.findViewById(R.id.animation_view)).isAnimating());
        d.findViewById(R.id.btnAction).performClick();
        assertEquals("u:s", next().getDataString());
        d.findViewById(R.id.ivClose).performClick();
        assertFalse(d.isShowing());
        // Closing the card stores today's stamp under card id 3 in SCRATCHID.
        assertEquals(T, app.getSharedPreferences("SCRATCHID", 0).getString("3", ""));
        // Once the card is used today, back shows the exit dialog instead.
        m.onBackPressed();
        assertTrue(m.exitDialog.isShowing());
    }

    // Exit dialog (custom, AdMob, MAX, none), cancel, exit; interstitial or toast.
    @Test
    public void exitDialogByContent() {
        // nativeAdType 1 together with exitDialoge content gives the custom panel: the ads layout
        // is hidden and the title, message and button text come from the content.
        MainActivity m = back("{'nativeAdType':'1','exitDialoge':{'title':'T','description':'D','btnName':'B','url':'u:e'}}");
        Dialog d = m.exitDialog;
        // A second back press while the dialog is up must not show another dialog.
        int n = ShadowDialog.getShownDialogs().size();
        m.onBackPressed();
        assertEquals(n, ShadowDialog.getShownDialogs().size());
        assertEquals(GONE, vis(d, R.id.layoutAds));
        // Joined into one string so a single assertion checks title T, description D and button B.
        assertEquals("TDB", text(d, R.id.txtTitle) + text(d, R.id.txtMessage) + text(d, R.id.txtWatch));
        d.findViewById(R.id.lWatch).performClick();
        assertEquals("u:e", next().getDataString());
        assertFalse(d.isShowing());
        // The MAX native key is set, yet nativeAdType 1 with a Google id must still place one ad
        // view in the Google placeholder.
        ads("lovinNativeCon", "l");
        d = back("{'nativeAdType':'1','googole_nativeID':'g'}").exitDialog;
        assertEquals(1, ((FrameLayout) d.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // GONE is 8, VISIBLE is 0 and INVISIBLE is 4, so the bitwise AND equals GONE only when
        // both views are GONE.
        assertEquals(GONE, vis(d, R.id.lblLoadingAds) & vis(d, R.id.lDataExit));
        d.findViewById(R.id.btnNoExit).performClick();
        assertFalse(d.isShowing());
        d = back("{'nativeAdType':'2'}").exitDialog;
        assertEquals(1, ((FrameLayout) d.findViewById(R.id.fl_adplaceholder_lovin)).getChildCount());
        assertEquals(GONE, vis(d, R.id.fl_adplaceholder));
        // With empty content there are no ads and no custom panel, and Yes finishes the activity.
        m = back("{}");
        d = m.exitDialog;
        assertEquals(GONE, vis(d, R.id.layoutAds) & vis(d, R.id.lDataExit));
        d.findViewById(R.id.btnYesExit).performClick();
        assertTrue(m.isFinishing());
        // adType 1 asks for an exit interstitial. With no interstitial id, back shows no dialog
        // and toasts that the ad did not load.
        ads("adType", "1");
        assertFalse(back(N + "}").exitDialog.isShowing());
        assertEquals("Ad did not load", toast());
        // With an interstitial id an ad object is built and the dialog stays closed. The toast
        // count stays at 1, so this case adds no failure toast.
        m = back(N + ",'googole_indstrialID':'i'}");
        assertNotNull(m.mInterstitialAd);
        assertFalse(m.exitDialog.isShowing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // Text share on permission 74, cached image (.jpg, .gif, none), downloaded image.
    @Test
    public void shareTextOrImage() throws Exception {
        MainActivity m = home(N + ",'shareText':'S'}");
        // Request code 74 with result 0 (granted) toasts and shares shareText as plain text;
        // result -1 (denied) toasts the refusal.
        m.onRequestPermissionsResult(74, new String[0], new int[]{0});
        assertEquals("Permission Granted", toast());
        shared("text/plain");
        m.onRequestPermissionsResult(74, new String[0], new int[]{-1});
        assertEquals("Permission denied", toast());
        // Points public storage at the shadow external root, so the Pictures files created below
        // are where the app looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File p = Environment.getExternalStoragePublicDirectory("Pictures");
        p.mkdirs();
        for (String f : new String[]{"a.jpg", "b.gif", "c.png"}) new File(p, f).createNewFile();
        m.shareContent(m, "http://h/a.jpg", "S");
        assertTrue(shared("image/*").matches("content://com.team.cricketlinear/.*/a.jpg"));
        m.shareContent(m, "http://h/b.gif", "S");
        shared("image/gif");
        m.shareContent(m, "http://h/c", "S");
        assertTrue(shared("image/*").endsWith("/c.png"));
        // x is not cached, so it is fetched from the stub server. The served body is {}, yet the
        // share still names x.png once the download posts back.
        serve("img/x", "{}");
        m.shareContent(m, app.getString(R.string.base_url) + "img/x", "S");
        // peek leaves the intent queued so shared() can consume it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shared("image/*").endsWith("/x.png"));
    }
}
