package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Home suggested apps tiles; a tap opens the app's item.
public class AdAppAdapter extends CategoryListAdapter {
    public AdAppAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_icon_tile, activity, list);
    }
}
