/*
 * Checks the home screen that MainActivity builds from cached content. It covers which sections
 * show or hide, the slider and its auto-scroll, stories, the note and popup dialogs, the update
 * prompt, a pending notification and the drawer menu. h wraps the given fields in an object with
 * nativeAdType 0. The dialog helpers read the newest dialog, and at() walks its content view by
 * child index.
 */
package com.team.cricketlinear;

import static android.content.DialogInterface.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.MoreAppActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home screen. */
public class HomeTest extends AppTest {
    MainActivity h(String s) { return home("{'nativeAdType':'0'," + s + "}"); }
    /**
     * Consumes the next started activity and returns its data URI.
     */
    String url() { return next().getDataString(); }
    static void vis(int w, View... vs) { for (View v : vs) assertEquals(w, v.getVisibility()); }
    static int n(RecyclerView r) { return r.getAdapter().getItemCount(); }
    static String text(View v) { return ((TextView) v).getText().toString(); }
    static void click(View v) {
        v.performClick();
        idle();
    }
    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }
    static int shown() { return ShadowDialog.getShownDialogs().size(); }

    /**
     * Starts at the latest dialog's content frame and descends by child index, so at(0, 1) is the
     * second child of its first child.
     */
    static View at(int... path) {
        View v = dialog().findViewById(android.R.id.content);
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    // All sections shown, slider tap and auto-scroll, stories.
    @Test
    public void homeShowsEachSection() throws Exception {
        // Two menu items, two slides, one icon, three matches and one ad app give the counts
        // asserted below.
        MainActivity m = h("'isShowMoreApps':'1','appVersion':'1.0','manuList':[{},{}],'homeSlider':[{'url':'u0'},{}],"
                + "'iconList':[{}],'cricketList':[{},{},{}],'adAppList':[{}],'newsUrl':'n','offerListMain':'o',"
                + "'storyView':[{'url':'s'}],'homeSiteUrl':'h','homeNote':'x','buttomeNote':'y','menuBanner':{'image':'i'}");
        assertEquals(2, n(m.manuRecycler));
        assertEquals(3, n(m.cricketRecycler));
        assertEquals(1, n(m.appRecycler));
        assertEquals(2, n(m.sliderPager));
        assertEquals(1, n(m.homeContainer.findViewById(R.id.rvIconlist)));
        vis(VISIBLE, m.sliderLayout, m.suggestionCard, m.upcomingText, m.newsCard,
                m.offerImage, m.storyImage,
                m.webIconView, m.homeNoteWebView, m.bottomNoteWebView, m.menuBannerImage, m.moreAppsMenu);
        assertEquals("Version: 1.0", text(m.versionText));
        // Full content opens no dialog by itself.
        assertEquals(0, shown());
        click(m.sliderPager.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("u0", url());
        // The slider's timer moves to page 1 in real time; cancelling the timer then holds that
        // position for the assertion.
        waitFor(() -> m.sliderPager.currentPosition == 1);
        m.sliderPager.autoScrollTimer.cancel();
        assertEquals(1, m.sliderPager.currentPosition);
        click(m.storyImage);
        // In the story dialog the path is scroll view, then row, then first image; tapping it
        // opens story s.
        click(at(0, 0, 0));
        assertEquals("s", url());
    }

    // Absent/empty sections and more apps for "0" hidden.
    @Test
    public void emptyContentHidesSections() {
        // isShowMoreApps '0' hides more apps, and empty lists hide their sections just as absent
        // fields do.
        MainActivity m = h("'isShowMoreApps':'0','storyView':[],'adAppList':[]");
        vis(GONE, m.sliderLayout, m.suggestionCard, m.upcomingText, m.newsCard,
                m.offerImage, m.storyImage, m.webIconView, m.moreAppsMenu);
        // Without an icon list nothing is added to homeContainer, and without appVersion the
        // version text stays empty.
        assertEquals(0, m.homeContainer.getChildCount());
        assertEquals("", text(m.versionText));
    }

    // Note closes; popup always for "1", else once per id, not while installed.
    @Test
    public void noteDialogAndPopupRules() {
        // The popup template takes an id, isShowEverytime, and optional extra fields that are
        // appended inside the same object.
        String pop = "'homeDiloage':{'id':'%s','title':'T','url':'p','packagename':'com.x','isShowEverytime':'%s'}%s";
        h(String.format(pop, "7", "0", ",'homeDilogeNote':'n','homeDilogeTitle':'Hi'"));
        // The note is the first dialog shown; after it closes, the latest dialog is the popup.
        Dialog note = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Hi", text(note.findViewById(R.id.tvTitleHome)));
        click(note.findViewById(R.id.ivCloseHome));
        assertFalse(note.isShowing());
        assertEquals("T", text(at(0, 1)));
        // Showing popup 7 records its id under HomePopID.
        assertEquals("7", app.getSharedPreferences("HomePopID", 0).getString("HomePopID", ""));
        click(at(0, 2));
        assertEquals("p", url());
        // The same id with isShowEverytime 0 is not shown again, so the count stays at 2: the note
        // plus the first popup.
        h(String.format(pop, "7", "0", ""));
        assertEquals(2, shown());
        // isShowEverytime 1 shows the popup even though its id is stored.
        h(String.format(pop, "7", "1", ""));
        assertEquals(3, shown());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.x";
        shadowOf(app.getPackageManager()).installPackage(info);
        // The new id 8 would otherwise show, but com.x is now installed, so no popup appears.
        h(String.format(pop, "8", "0", ""));
        assertEquals(3, shown());
    }

    // Update dialog; forced has no "Later", is not cancelable.
    @Test
    public void updateDialogForcedOrNot() {
        // appVersion 2 is above the app's 1.0, so the update dialog appears with Later and can be
        // cancelled.
        h("'appVersion':'2','appUrl':'a'");
        AlertDialog d = (AlertDialog) dialog();
        assertEquals("Later", text(d.getButton(BUTTON_NEGATIVE)));
        assertTrue(shadowOf(d).isCancelable());
        click(d.getButton(BUTTON_POSITIVE));
        assertEquals("a", url());
        // Even with 0.9, isForupdate 1 yields a new dialog, this one without a Later button and
        // not cancelable.
        h("'appVersion':'0.9','isForupdate':'1'");
        d = (AlertDialog) dialog();
        vis(GONE, d.getButton(BUTTON_NEGATIVE));
        assertFalse(shadowOf(d).isCancelable());
    }

    // Flagged notification opens once; drawer menu and navigation icon.
    @Test
    public void notificationAndDrawerMenu() {
        // The IsFromnotification flag together with NDATA in the default preferences makes
        // start-up open the stored url nd and then clear the flag.
        SharedPreferences flag = app.getSharedPreferences("IsFromnotification", 0);
        flag.edit().putBoolean("IsFromnotification", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NDATA", json("{'url':'nd'}")).commit();
        MainActivity m = h("'mailId':'m@x','privacyPolicy':'pp','isShowMoreApps':'1'");
        assertEquals("nd", url());
        assertFalse(flag.getBoolean("IsFromnotification", true));
        click(m.findViewById(R.id.menuContactUs));
        // Contact us wraps a mailto intent in a chooser, and the inner intent carries the address.
        assertEquals("mailto:m@x", ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        click(m.findViewById(R.id.MenuAboutUs));
        assertTrue(text(dialog().findViewById(android.R.id.message)).contains("Version 1.0"));
        click(m.findViewById(R.id.menuRateApp));
        assertEquals("market://details?id=com.team.cricketlinear", url());
        click(m.findViewById(R.id.menuPrivacyPolicy));
        assertEquals("pp", url());
        click(m.findViewById(R.id.menuMoreApps));
        assertEquals(MoreAppActivity.class.getName(), next().getComponent().getClassName());
        click(m.getSupportActionBar().getCustomView().findViewById(R.id.imgNavigation));
        // The drawer opens with an animation; one second of looper time followed by computeScroll
        // settles it open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        m.drawerLayout.computeScroll();
        assertTrue(m.drawerLayout.isDrawerVisible(GravityCompat.START));
    }
}
