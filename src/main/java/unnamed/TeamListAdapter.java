/*
 * Passes the list row layout, a null second argument and the team list to CategoryListAdapter.
 */
package unnamed;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Match preview team rows (not tappable).
public class TeamListAdapter extends CategoryListAdapter {
    public TeamListAdapter(List<CategoryModel> list) {
        super(R.layout.item_list_row, null, list);
    }
}
