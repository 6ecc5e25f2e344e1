package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Notifications screen rows; a tap opens the notification.
public class NotificationListAdapter extends CategoryListAdapter {
    public NotificationListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_list_row, activity, list);
    }
}
