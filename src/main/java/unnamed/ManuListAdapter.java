package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Home menu list rows; a tap opens the item.
public class ManuListAdapter extends CategoryListAdapter {
    public ManuListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_list_row, activity, list);
    }
}
