/*
 * Builds one wheel item for each spin block in the splash screen's stored home response, taking
 * the block's title, icon slot and background colour. It hands the items to the wheel, closes the
 * loading dialog, shows the spin dialog and starts the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.activity.SplashScreenActivity;
import com.team.cricketlinear.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

// Fills the wheel from the spin blocks and icons, then shows the spin dialog.
public class SpinWheelRunnable implements Runnable {
    public AdConfigHelper adHelper;
    public ArrayList<Bitmap> icons;
    public ArrayList<LuckyItem> items;
    public LuckyWheelView luckyWheel;
    public Dialog dialog;
    public ObjectAnimator animator;

    public SpinWheelRunnable(AdConfigHelper adHelper, ArrayList<Bitmap> icons, ArrayList<LuckyItem> items,
                             LuckyWheelView luckyWheel, Dialog dialog, MainActivity activity, ObjectAnimator animator) {
        this.adHelper = adHelper;
        this.icons = icons;
        this.items = items;
        this.luckyWheel = luckyWheel;
        this.dialog = dialog;
        this.animator = animator;
    }

    @Override
    public void run() {
        List<CategoryModel> blocks = SplashScreenActivity.homeResponse.getSpinData().getBlock();
        for (int i = 0; i < blocks.size(); i++) {
            LuckyItem item = new LuckyItem();
            item.topText = blocks.get(i).getTitle();
            // Block i pairs with icon slot i. A slot past the end of the list, or one whose image
            // has not arrived yet, gives a slice with no icon.
            item.icon = i < icons.size() ? icons.get(i) : null;
            String color = blocks.get(i).getBgColor();
            // A blank bgColor falls back to light grey. A non-empty value must be a colour string
            // that Color.parseColor accepts, such as #C62828, or it throws.
            item.color = AdConfigHelper.isNullOrEmpty(color) ? Color.LTGRAY : Color.parseColor(color);
            items.add(item);
        }
        // Items are appended and the list is never cleared, so the list passed in must start empty
        // to get exactly one slice per block.
        luckyWheel.setData(items);
        // miniAdLoader must still be set when this runs, since the loader is dismissed here before
        // the spin dialog appears.
        adHelper.miniAdLoader.dismiss();
        dialog.show();
        animator.start();
    }
}
