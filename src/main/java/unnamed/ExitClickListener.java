/*
 * Reads MainActivity's exitDialog at construction and gives it to the SpinDialogCloseListener
 * base.
 */
package unnamed;

import android.app.Activity;

import com.team.cricketlinear.activity.MainActivity;

// Closes the exit dialog.
public class ExitClickListener extends SpinDialogCloseListener {
    public ExitClickListener(MainActivity mainActivity, Activity activity) {
        super(mainActivity.exitDialog);
    }
}
