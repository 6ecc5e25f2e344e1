package unnamed;

import android.app.Activity;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.util.List;

// Offers screen rows; a tap opens the offer.
public class OfferListAdapter extends CategoryListAdapter {
    public OfferListAdapter(Activity activity, List<CategoryModel> list) {
        super(R.layout.item_list_row, activity, list);
    }
}
