/*
 * Overrides open() to build and show a fresh About us dialog on each call. The message joins the
 * app name with the installed version name.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.team.cricketlinear.R;

// Mode 0 shows an "About us" dialog with the app name and version, mode 1 goes back.
public class AboutUsClickListener extends MoreAppBackListener {
    public AboutUsClickListener(Activity activity, int mode) {
        super(activity, mode);
    }

    @Override
    public void open() {
        // Stays empty if the lookup throws, so the message then ends in "Version " with no number.
        String version = "";
        try {
            // getPackageInfo throws a checked NameNotFoundException, hence the try.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null listener means OK only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle("About us")
                .setMessage(activity.getString(R.string.app_name) + "\nVersion " + version)
                .setPositiveButton("OK", null).show();
    }
}
