/*
 * Dismisses the given dialog whenever the view it is attached to is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

// Closes its dialog.
public class SpinDialogCloseListener implements View.OnClickListener {
    public Dialog dialog;

    public SpinDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
