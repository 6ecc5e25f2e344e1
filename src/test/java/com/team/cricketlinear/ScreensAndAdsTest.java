/*
 * Covers the offer list, more apps, notifications and match preview screens, the ad views each
 * screen places according to content types, and the app-open ad manager. open() starts a screen
 * that fetches from the stub server and waits for either outcome. go() checks which activity the
 * previous screen launched and starts it from the captured intent.
 */
package com.team.cricketlinear;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.*;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.team.cricketlinear.activity.*;
import com.team.cricketlinear.model.ResponseModel;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Offers, more apps, notifications, match preview, ads. */
public class ScreensAndAdsTest extends AppTest {
    boolean on(Activity a, int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /**
     * Ads and banners are inserted as the first child of their container; this returns null when
     * the container is empty.
     */
    View kid(Activity a, int id) { return ((ViewGroup) a.findViewById(id)).getChildAt(0); }

    String url() { return next().getDataString(); }

    <T extends Activity> T go(Class<T> c) {
        Intent i = next();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return start(c, i);
    }

    <T extends Activity> T open(Class<T> c) throws Exception {
        T a = start(c, null);
        // Either view being visible means the fetch has finished, with content or without.
        waitFor(() -> on(a, R.id.txtNofound) || on(a, R.id.webNote));
        return a;
    }

    // Offers (list, tap, not-found, native ad by type); home natives and banners by type.
    @Test
    public void offersAndHomeAds() {
        ads("gNativeCon", "g", "lovinNativeCon", "l");
        // nativeAdType 2 and banner type 2 select MAX native and banner views; type 1 further down
        // selects Google views.
        MainActivity m = home("{'offerListMain':'o.png','nativeAdType':'2','bottemBanner':{'type':'2'},'offerList':[{'url':'o'},{}]}");
        assertTrue(kid(m, R.id.adLayoutLovin) instanceof MaxNativeAdView && kid(m, R.id.banner_container) instanceof MaxAdView);
        m.findViewById(R.id.ivOfferlist).performClick();
        OfferlistActivity o = go(OfferlistActivity.class);
        assertEquals(2, o.offerListView.getAdapter().getItemCount());
        assertTrue(!on(o, R.id.txtNofound) && on(o, R.id.cardNative) && kid(o, R.id.adLayoutLovin) instanceof MaxNativeAdView);
        o.offerListView.getChildAt(0).performClick();
        assertEquals("o", url());
        // An empty offerList makes the offer screen show not-found while it still places the
        // native ad.
        m = home("{'nativeAdType':'1','bottemBanner':{'type':'1'},'offerList':[]}");
        assertTrue(kid(m, R.id.adLayout) instanceof NativeAdView && kid(m, R.id.banner_container) instanceof AdView);
        o = start(OfferlistActivity.class, null);
        assertTrue(on(o, R.id.txtNofound) && kid(o, R.id.adLayout) instanceof NativeAdView);
    }

    // Not-found when down or empty; list, note, top banner, mini ad, bottom banner, failover.
    @Test
    public void moreApps() throws Exception {
        // Nothing has been served yet, so the fetch fails and not-found shows.
        assertTrue(on(open(MoreAppActivity.class), R.id.txtNofound));
        serve("moreapps", "{'appList':[]}");
        assertTrue(on(open(MoreAppActivity.class), R.id.txtNofound));
        // adType 2 with miniAds present opens adFailUrl f on start, and the mini ad dialog is
        // showing at the end.
        ads("adType", "2");
        serve("moreapps", "{'appList':[{}],'homeNote':'n','topImage':'t.png','topUrl':'t','miniAds':{},'bottemBanner':{'type':'3'},'adFailUrl':'f'}");
        MoreAppActivity a = open(MoreAppActivity.class);
        assertEquals("f", url());
        assertEquals(1, a.appListView.getAdapter().getItemCount());
        assertTrue(on(a, R.id.webNote) && on(a, R.id.imgTopBanner) && !on(a, R.id.txtNofound));
        a.topBannerImage.performClick();
        assertEquals("t", url());
        assertTrue(kid(a, R.id.banner_container) != null && ShadowDialog.getLatestDialog().isShowing());
    }

    // List (tap opens) and note, not-found on an empty list.
    @Test
    public void notifications() throws Exception {
        serve("notifications", "{'notificationList':[{'url':'n'}],'homeNote':'n'}");
        NotificationActivity a = open(NotificationActivity.class);
        assertEquals(1, a.notificationListView.getAdapter().getItemCount());
        assertTrue(on(a, R.id.webNote) && !on(a, R.id.txtNofound));
        a.notificationListView.getChildAt(0).performClick();
        assertEquals("n", url());
        // Re-serving overwrites the file, and an empty list gives not-found.
        serve("notifications", "{'notificationList':[]}");
        assertTrue(on(open(NotificationActivity.class), R.id.txtNofound));
    }

    // Custom banner; item -> match fetched -> preview with ads; no team list; no data.
    @Test
    public void matchPreview() throws Exception {
        ads("gInterCon", "i");
        // Banner type 3 with url b is a custom banner whose tap opens b.
        MainActivity m = home("{'nativeAdType':'0','cricketList':[{'id':'7'}],'bottemBanner':{'type':'3','url':'b'}}");
        kid(m, R.id.banner_container).performClick();
        assertEquals("b", url());
        serve("match/7", "{'teamList':[{},{}],'teamNote':'n','teampreview':{'isShowIndstrial':'1','topAds':{'type':'1'},'bottemBanner':{'type':'2'}}}");
        // Tapping the first match starts MatchDetailsActivity with id 7, which fetches match/7,
        // starts the preview and finishes.
        kid(m, R.id.rcList).performClick();
        MatchDetailsActivity d = go(MatchDetailsActivity.class);
        assertEquals("7", d.getIntent().getStringExtra("id"));
        waitFor(d::isFinishing);
        MatchPreviewActivity p = go(MatchPreviewActivity.class);
        assertEquals(2, p.teamListView.getAdapter().getItemCount());
        assertEquals("n", p.noteText.getText().toString());
        assertTrue(kid(p, R.id.banner_container_top) instanceof AdView && kid(p, R.id.banner_container_bottom) instanceof MaxAdView);
        // isShowIndstrial 1 together with the gInterCon key loads an interstitial.
        assertNotNull(p.adManager.interstitialAd);
        // Setting the static field directly skips the fetch. isShowIndstrial 2 opens adFailUrl,
        // and with no team list the screen shows To Be Updated.
        MatchDetailsActivity.matchResponse = new Gson().fromJson(json("{'teampreview':{'isShowIndstrial':'2','adFailUrl':'f'}}"), ResponseModel.class);
        p = start(MatchPreviewActivity.class, null);
        assertEquals("f", url());
        assertFalse(on(p, R.id.rcTeamList));
        assertEquals("To Be Updated!", p.noDataText.getText().toString());
        // With no match data at all, the preview still starts and its back button finishes it.
        MatchDetailsActivity.matchResponse = null;
        p = start(MatchPreviewActivity.class, null);
        p.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    // Google app-open loads on a foreground, shows and reloads on the next; MAX shows.
    @Test
    public void appOpenAds() {
        ads("googleStatus", "1", "gAppopenCon", "o", "lovinAppopenCon", "l");
        // Allows app-open ads. Each onStart of the application loads a fresh ad, so the second
        // call replaces the first.
        SplashScreenActivity.canShowAppOpen = true;
        MyApplication a = (MyApplication) app;
        a.onStart();
        Object first = a.appOpenAd;
        assertNotNull(first);
        a.onStart();
        assertTrue(a.appOpenAd != null && a.appOpenAd != first);
        AppLovinSdk.getInstance(app).initializeSdk();
        MyApplication.ExampleAppOpenManager x = new MyApplication.ExampleAppOpenManager(app);
        boolean[] shown = {false};
        // A proxy listener forwards every MaxAdListener call to the manager and records whether
        // onAdDisplayed arrives while isShowingAd is true; by the end of the test the flag must be
        // false again.
        x.maxAppOpenAd.setListener((MaxAdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MaxAdListener.class}, (p, f, v) -> {
            shown[0] |= f.getName().equals("onAdDisplayed") && MyApplication.isShowingAd;
            return f.invoke(x, v);
        }));
        x.onStart();
        assertTrue(shown[0] && !MyApplication.isShowingAd);
    }
}
