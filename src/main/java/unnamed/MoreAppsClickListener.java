/*
 * With mode fixed at 0, each click reaches open, here overridden to start MoreAppActivity instead
 * of opening the drawer.
 */
package unnamed;

import android.content.Intent;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.MoreAppActivity;

// Opens the more-apps screen.
public class MoreAppsClickListener extends MoreAppBackListener {
    public MoreAppsClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        activity.startActivity(new Intent(activity, MoreAppActivity.class));
    }
}
