/*
 * Keeps MoreAppBackListener's click handling with 0 as its number argument but replaces the
 * action: it opens homeSiteUrl.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;

// Opens the home site URL.
public class WebClickListener extends MoreAppBackListener {
    public WebClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        AdConfigHelper.openUrl(activity, MainActivity.homeSiteUrl);
    }
}
