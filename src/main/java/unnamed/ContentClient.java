/*
 * Fetches a path under the base_url string resource on a new thread and posts the raw JSON and its
 * Gson-parsed ResponseModel back through the main looper. A non-200 status, any exception, or Gson
 * returning null all end as (null, null), because json is dropped whenever model is null. The
 * Consumer overload wraps the callback for list screens.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.team.cricketlinear.R;
import com.team.cricketlinear.model.ResponseModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

// GETs base_url + path off the main thread; JSON and model (both null on failure) come back on it.
public class ContentClient {
    public interface Callback {
        void onContent(String json, ResponseModel model);
    }

    public static void fetch(Context context, String path, Callback callback) {
        String url = context.getString(R.string.base_url) + path;
        new Thread(() -> {
            String json = null;
            ResponseModel model = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The \A delimiter matches only at input start, so next() returns the whole
                    // body as one token; an empty body throws NoSuchElementException, which the
                    // catch turns into a failure.
                    json = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    model = new Gson().fromJson(json, ResponseModel.class);
                }
            } catch (Exception e) {
                model = null;
            }
            // Copied into effectively final locals so the posted lambda can capture them.
            String result = model == null ? null : json;
            ResponseModel parsed = model;
            new Handler(Looper.getMainLooper()).post(() -> callback.onContent(result, parsed));
        }).start();
    }

    // For list screens: the model goes to show, a failure shows notFound.
    static void fetch(Context context, String path, Consumer<ResponseModel> show, View notFound) {
        fetch(context, path, (json, model) -> {
            if (model != null) show.accept(model);
            else notFound.setVisibility(View.VISIBLE);
        });
    }
}
