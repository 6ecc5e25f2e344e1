/*
 * An AsyncTask that streams url into file on a background thread. On success it calls
 * MainActivity.shareContent with the same url and text on the main thread; a failure ends
 * silently.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import com.team.cricketlinear.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Downloads the share image into its file, then shares again (now through the cached-file branch).
public class ShareImageTask extends AsyncTask<String, Void, Boolean> {
    public Activity activity;
    public File file;
    public String url, shareText;

    public ShareImageTask(Activity activity, File file, String url, String shareText) {
        this.activity = activity;
        this.file = file;
        this.url = url;
        this.shareText = shareText;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try (InputStream in = ((HttpURLConnection) new URL(url).openConnection()).getInputStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, and testing > 0 also stops on a zero-length read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            // Removes a partly written file so no truncated image is left behind.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // The cast requires the stored activity to be a MainActivity.
        if (done) {
            ((MainActivity) activity).shareContent(activity, url, shareText);
        }
    }
}
