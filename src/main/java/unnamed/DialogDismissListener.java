package unnamed;

import android.content.DialogInterface;

// The scratch dialog's dismiss listener; nothing to do.
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
