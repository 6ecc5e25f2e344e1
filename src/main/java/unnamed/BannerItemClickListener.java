/*
 * Handles a tap on a home slider page by opening the item at the same index of the model's
 * homeSlider list. The link goes through openNotificationData.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.ResponseModel;
import com.team.cricketlinear.util.recyclerviewpager.RecyclerViewPager;

// Home slider tap: opens the tapped slider item.
public class BannerItemClickListener implements RecyclerViewPager.OnItemClickListener {
    final MainActivity activity;
    final ResponseModel model;

    public BannerItemClickListener(MainActivity activity, ResponseModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onItemClick(int position) {
        // The position is used directly as an index, so the pages must match getHomeSlider() one
        // for one, and a list shorter than the position throws.
        AdConfigHelper.openNotificationData(activity, model.getHomeSlider().get(position));
    }
}
