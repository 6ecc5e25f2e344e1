/*
 * A tap reaches open() because mode 0 sends the base onClick there, and open() hands
 * AdConfigHelper.openUrl the market details URL for the running app's package.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;

// Opens this app's store page.
public class RateAppClickListener extends MoreAppBackListener {
    public RateAppClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        AdConfigHelper.openUrl(activity, "market://details?id=" + activity.getPackageName());
    }
}
