/*
 * Mode 0 sends each click to open, which passes MainActivity's privacyPolicyUrl to
 * AdConfigHelper.openUrl; the cast requires a MainActivity.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;

// Opens the privacy policy URL.
public class PrivacyClickListener extends MoreAppBackListener {
    public PrivacyClickListener(MainActivity activity) {
        super(activity, 0);
    }

    @Override
    public void open() {
        AdConfigHelper.openUrl(activity, ((MainActivity) activity).privacyPolicyUrl);
    }
}
