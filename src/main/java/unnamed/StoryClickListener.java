/*
 * On tap, builds a dialog holding a horizontally scrolling row of story images, one for each story
 * in the response. Each image's width is a third of the screen width, its height is that width
 * times 16 / 9, and it is loaded from the story's image. Tapping an image dismisses the dialog,
 * then opens that story through AdConfigHelper.openNotificationData.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.team.cricketlinear.R;
import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.CategoryModel;
import com.team.cricketlinear.model.ResponseModel;

// Shows the stories in a scrolling row; tapping one opens it.
public class StoryClickListener implements View.OnClickListener {
    public MainActivity activity;
    public ResponseModel model;

    public StoryClickListener(MainActivity activity, ResponseModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, R.style.UploadDialog);
        LinearLayout row = new LinearLayout(activity);
        // On a 1080-pixel-wide screen this gives 360 × 640 images, since 360 * 16 / 9 = 640 in
        // integer arithmetic.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
        for (CategoryModel story : model.getStoryView()) {
            ImageView image = new ImageView(activity);
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size * 16 / 9));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AdConfigHelper.loadImage(image, story.getImage());
            // Each lambda captures its own story and the shared dialog, so the picker closes
            // before the chosen item opens.
            image.setOnClickListener(v -> {
                dialog.dismiss();
                AdConfigHelper.openNotificationData(activity, story);
            });
            row.addView(image);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        dialog.setContentView(scroll);
        dialog.show();
    }
}
