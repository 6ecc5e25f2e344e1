package unnamed;

import android.app.Activity;
import android.view.View;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.ResponseModel;

// Mode 1 opens the news URL of the target model; mode 2 closes the exit dialog and exits the app.
public class ActionClickListener implements View.OnClickListener {
    public MainActivity mainActivity;
    public Object target;
    public int mode;

    public ActionClickListener(MainActivity mainActivity, Object target, int mode) {
        this.mainActivity = mainActivity;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            AdConfigHelper.openUrl(mainActivity, ((ResponseModel) target).getNewsUrl());
        } else {
            mainActivity.exitDialog.dismiss();
            ((Activity) target).finishAffinity();
        }
    }
}
