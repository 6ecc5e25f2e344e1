/*
 * Binds CategoryModel items to the item_list_row layout through CategoryListAdapter and overrides
 * the click handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.team.cricketlinear.R;
import com.team.cricketlinear.activity.MatchDetailsActivity;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Home cricket list rows; a tap opens the match in MatchDetailsActivity.
public class CricketListAdapter extends CategoryListAdapter {
    public CricketListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_list_row, activity, list);
    }

    @Override
    public void onItemClick(CategoryModel item) {
        // The tapped item's id is passed under the "id" extra key.
        activity.startActivity(new Intent(activity, MatchDetailsActivity.class).putExtra("id", item.getId()));
    }
}
