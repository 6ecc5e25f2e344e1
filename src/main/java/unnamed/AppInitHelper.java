package unnamed;

import com.team.cricketlinear.activity.MoreAppActivity;

// Fetches the more-apps content into MoreAppActivity.
public class AppInitHelper {
    public AppInitHelper(MoreAppActivity activity) {
        ContentClient.fetch(activity, "moreapps", activity::showMoreAppContent, activity.noFoundText);
    }
}
