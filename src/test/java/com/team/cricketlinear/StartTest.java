/*
 * Drives SplashScreenActivity under Robolectric against a served home payload. With the payload,
 * the test waits for the static homeResponse. It then checks that the splash finished, opened
 * MainActivity, set canShowAppOpen, saved the raw JSON under HomeData and copied two ad ids into
 * the ADS preferences. The captured intent then starts MainActivity, whose resModel must carry the
 * served flag. Without the payload, the splash must show a not reachable status and start nothing.
 */
package com.team.cricketlinear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.SplashScreenActivity;

import org.junit.Test;

/** The launcher fetches the home content and hands over to MainActivity. */
public class StartTest extends AppTest {
    @Test
    public void splashKeepsContentAndSettingsThenOpensHome() throws Exception {
        serve("home", "{'isShowMoreApps':'1','nativeAdType':'0','adType':'1','googole_indstrialID':'i1','lovin_appopenID':'lo'}");
        SplashScreenActivity splash = start(SplashScreenActivity.class, new Intent());
        waitFor(() -> SplashScreenActivity.homeResponse != null);
        Intent opened = next();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SplashScreenActivity.canShowAppOpen);
        assertTrue(app.getSharedPreferences("HomeData", 0).getString("HomeData", "").contains("isShowMoreApps"));
        // The served googole_indstrialID value i1 is expected under gInterCon, and the
        // lovin_appopenID value lo under lovinAppopenCon, so the saved keys differ from the JSON
        // names.
        assertEquals("i1", app.getSharedPreferences("ADS", 0).getString("gInterCon", ""));
        assertEquals("lo", app.getSharedPreferences("ADS", 0).getString("lovinAppopenCon", ""));
        MainActivity main = start(MainActivity.class, opened);
        assertTrue(main.resModel.getIsShowMoreApps().equals("1"));
    }

    @Test
    public void splashSaysSoWhenTheServerIsDown() throws Exception {
        SplashScreenActivity splash = start(SplashScreenActivity.class, new Intent());
        TextView status = splash.findViewById(R.id.txtStatus);
        waitFor(() -> status.getText().toString().contains("not reachable"));
        assertTrue(status.getText().toString().contains("not reachable"));
        assertNull(next());
        assertNull(SplashScreenActivity.homeResponse);
    }
}
