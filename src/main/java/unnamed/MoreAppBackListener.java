package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.team.cricketlinear.activity.MainActivity;

// Base of the menu listeners: mode 1 goes back, mode 0 runs open() (here: opens MainActivity's drawer).
public class MoreAppBackListener implements View.OnClickListener {
    public Activity activity;
    public int mode;

    public MoreAppBackListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            activity.onBackPressed();
        } else {
            open();
        }
    }

    public void open() {
        ((MainActivity) activity).drawerLayout.openDrawer(GravityCompat.START);
    }
}
