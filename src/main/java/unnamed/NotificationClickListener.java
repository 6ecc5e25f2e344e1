/*
 * Fixes mode at 0 so MoreAppBackListener's click always goes to open, overridden here to start
 * NotificationActivity rather than open the drawer.
 */
package unnamed;

import android.content.Intent;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.NotificationActivity;

// Opens the notifications screen.
public class NotificationClickListener extends MoreAppBackListener {
    public NotificationClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }
}
