/*
 * Holds an activity and a CategoryModel and, on click, passes both to
 * AdConfigHelper.openNotificationData. Subclasses choose the item or dismiss a dialog first.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.team.cricketlinear.model.CategoryModel;

// Opens its item.
public class DialogActionClickListener implements View.OnClickListener {
    public Activity activity;
    public CategoryModel item;

    public DialogActionClickListener(Activity activity, CategoryModel item, int type) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AdConfigHelper.openNotificationData(activity, item);
    }
}
