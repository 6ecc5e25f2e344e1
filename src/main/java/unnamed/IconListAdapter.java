package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Home icon list tiles; a tap opens the item.
public class IconListAdapter extends CategoryListAdapter {
    public IconListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_icon_tile, activity, list);
    }
}
