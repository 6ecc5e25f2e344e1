/*
 * On click, picks the share image (empty when absent) and the text (the model's share text, or the
 * app name plus a Play Store link), then calls MainActivity.shareContent. If storage permission is
 * requested, the click stops there and is not retried.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.team.cricketlinear.R;
import com.team.cricketlinear.activity.MainActivity;
import com.team.cricketlinear.model.ResponseModel;

// Shares the app (image and text); below Android 10 asks storage permission first (request 74).
public class ShareAppClickListener implements View.OnClickListener {
    public MainActivity activity;
    public ResponseModel model;

    public ShareAppClickListener(MainActivity activity, ResponseModel model, int type) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        String image = model.getShareImage() != null ? model.getShareImage() : "";
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // All three conditions must hold: SDK below Q, a non-blank image, and permission not yet
        // granted. On Android 10 and later, or with no image, sharing goes ahead without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !image.trim().isEmpty()
                && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 74);
            return;
        }
        String text = !AdConfigHelper.isNullOrEmpty(model.getShareText()) ? model.getShareText()
                : activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
        activity.shareContent(activity, image, text);
    }
}
