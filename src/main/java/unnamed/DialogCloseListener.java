package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.team.cricketlinear.activity.MainActivity;

// Closes the scratch card and stores its id with today's stamp, so it shows once a day.
public class DialogCloseListener extends SpinDialogCloseListener {
    public MainActivity activity;

    public DialogCloseListener(MainActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        activity.getSharedPreferences("SCRATCHID", Context.MODE_PRIVATE).edit()
                .putString(activity.resModel.getScratchCard().getId(), AdConfigHelper.getCurrentStamp()).apply();
    }
}
