/*
 * On click, first dismisses MainActivity's exitDialog and then delegates to
 * DialogActionClickListener, which passes the stored activity and item to
 * AdConfigHelper.openNotificationData.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.CategoryModel;

// Closes the exit dialog and opens its item.
public class ExitDialogClickListener extends DialogActionClickListener {
    public MainActivity mainActivity;

    public ExitDialogClickListener(MainActivity mainActivity, Activity activity, CategoryModel item) {
        super(activity, item, 1);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.exitDialog.dismiss();
        super.onClick(view);
    }
}
