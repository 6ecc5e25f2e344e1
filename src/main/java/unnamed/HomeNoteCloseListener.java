/*
 * Gives the home note dialog to the SpinDialogCloseListener base, which handles the click.
 */
package unnamed;

import android.app.Dialog;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.ResponseModel;

// Closes the home note dialog.
public class HomeNoteCloseListener extends SpinDialogCloseListener {
    public HomeNoteCloseListener(MainActivity activity, Dialog dialog, ResponseModel model) {
        super(dialog);
    }
}
