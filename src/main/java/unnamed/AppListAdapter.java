package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// More apps screen rows; a tap opens the app's item.
public class AppListAdapter extends CategoryListAdapter {
    public AppListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_list_row, activity, list);
    }
}
