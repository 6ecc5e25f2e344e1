/*
 * Takes the response model's menu banner as the item for DialogActionClickListener; getMenuBanner
 * is read once, at construction.
 */
package unnamed;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.ResponseModel;

// Opens the menu banner.
public class MenuBannerClickListener extends DialogActionClickListener {
    public MenuBannerClickListener(MainActivity activity, ResponseModel model) {
        super(activity, model.getMenuBanner(), 0);
    }
}
