/*
 * Wraps a title-less Dialog holding only a ProgressBar, with show and dismiss passed straight
 * through. loadMiniAd separately shows the dialog that AdConfigHelper.imageDialog builds for the
 * given item.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import com.team.cricketlinear.model.CategoryModel;

// A small loading dialog, and the mini ad shown over a screen.
public class MiniAdLoader {
    public final Dialog dialog;

    public MiniAdLoader(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        // Back presses and outside taps leave it up; only dismiss() closes it.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void loadMiniAd(Activity activity, CategoryModel miniAd) {
        AdConfigHelper.imageDialog(activity, miniAd).show();
    }
}
