/*
 * Builds a mailto intent from MainActivity's mailId and shows it through a chooser titled "Contact
 * us". MoreAppBackListener's onClick calls open only when mode is not 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.team.cricketlinear.activity.MainActivity;

// Mode 0 mails MainActivity.mailId, mode 1 goes back.
public class ContactUsClickListener extends MoreAppBackListener {
    public ContactUsClickListener(Activity activity, int mode) {
        super(activity, mode);
    }

    @Override
    public void open() {
        // The cast requires the stored activity to be a MainActivity.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((MainActivity) activity).mailId));
        activity.startActivity(Intent.createChooser(intent, "Contact us"));
    }
}
