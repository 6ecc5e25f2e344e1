/*
 * Groups the ad and link helpers the screens share. The static readers get ad settings from the
 * "ADS" preferences that SplashScreenActivity fills. The instance methods load Google and AppLovin
 * banners, natives and interstitials into views supplied by the caller. Every tap on a popup, a
 * custom banner or a list item goes through openNotificationData and then openUrl, where null and
 * empty links stop.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Ads (banners, natives, interstitials), ADS settings, shared dialogs and link opening.
public class AdConfigHelper {
    public MiniAdLoader miniAdLoader;
    /**
     * Replaced by each interstitial that finishes loading; a failed load leaves the previous ad
     * here.
     */
    public InterstitialAd interstitialAd;

    /**
     * A string of spaces counts as not empty.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Fixed US locale keeps the digits and the dd-MM-yyyy order the same on every device locale.
     */
    public static String getCurrentStamp() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    /**
     * A missing key gives "" rather than null, so before the splash has stored settings every unit
     * ID and status read here is empty.
     */
    private static String ads(Context context, String key) {
        return context.getSharedPreferences("ADS", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getGoogleStatus(Context context) {
        return ads(context, "googleStatus");
    }

    public static String getAdType(Context context) {
        return ads(context, "adType");
    }

    public static String getNativeAdUnitId(Context context) {
        return ads(context, "gNativeCon");
    }

    public static String getNativeAdUnitIdLovin(Context context) {
        return ads(context, "lovinNativeCon");
    }

    /**
     * A single key, so each save overwrites the previous id.
     */
    public static void saveHomePopupId(Context context, String id) {
        context.getSharedPreferences("HomePopID", Context.MODE_PRIVATE).edit().putString("HomePopID", id).apply();
    }

    public static void setFromNotification(Context context, boolean value) {
        context.getSharedPreferences("IsFromnotification", Context.MODE_PRIVATE).edit()
                .putBoolean("IsFromnotification", value).apply();
    }

    /**
     * Null or empty links return silently. A link no installed app can handle is swallowed by the
     * catch, so the tap does nothing.
     */
    public static void openUrl(Context context, String url) {
        if (isNullOrEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void openNotificationData(Activity activity, CategoryModel item) {
        // A null item is ignored rather than dereferenced.
        if (item != null) openUrl(activity, item.getUrl());
    }

    // An empty url sends no request and clears what a reused view still shows.
    static void loadImage(ImageView view, String url) {
        Picasso.get().load(isNullOrEmpty(url) ? null : url).into(view);
    }

    // Dialog of the given views above the item's image; tapping the image opens the item.
    static Dialog imageDialog(Activity activity, CategoryModel item, View... above) {
        Dialog dialog = new Dialog(activity);
        // Must run before setContentView, or the window feature request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The given views are stacked top to bottom in argument order, and the image is always
        // added last.
        for (View view : above) layout.addView(view);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        loadImage(image, item.getImage());
        image.setOnClickListener(v -> {
            // Dismissed before opening the link, so the dialog is not left open behind the opened
            // page.
            dialog.dismiss();
            openNotificationData(activity, item);
        });
        layout.addView(image);
        dialog.setContentView(layout);
        return dialog;
    }

    public static void showHomePopup(Activity activity, CategoryModel popup) {
        ImageView close = new ImageView(activity);
        // The close button is a plain ImageView holding the platform close icon.
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // FIT_END draws the icon at the end side of its full-width row.
        close.setScaleType(ImageView.ScaleType.FIT_END);
        TextView title = new TextView(activity);
        title.setText(popup.getTitle());
        // The close icon comes first, so it sits above the title, and both sit above the popup
        // image.
        Dialog dialog = imageDialog(activity, popup, close, title);
        // Wired only after imageDialog returns, because the dialog does not exist until the views
        // are passed in.
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showUpdateDialog(Activity activity, String isForupdate, String appUrl, String message) {
        // Only the exact string "1" forces the update; "0", "true" and null all give an optional
        // dialog.
        boolean forced = "1".equals(isForupdate);
        // A forced dialog cannot be cancelled with back or an outside tap, and it gets no Later
        // button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setCancelable(!forced).setPositiveButton("Update", (d, w) -> openUrl(activity, appUrl));
        if (!forced) builder.setNegativeButton("Later", null);
        builder.show();
    }

    public void loadAdmobBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(ads(activity, "gBannerCon"));
        adView.setAdSize(AdSize.BANNER);
        // Added before loading, so the banner appears in place once the ad arrives; it is appended
        // after whatever the container already holds.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(Activity activity, LinearLayout container) {
        // The AppLovin banner unit comes from lovinBannerCon in ADS.
        MaxAdView adView = new MaxAdView(ads(activity, "lovinBannerCon"), activity);
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * Static, and independent of any ad network: it shows a server image, and a tap opens that
     * banner's url.
     */
    public static void loadCustomBanner(Activity activity, LinearLayout container, CategoryModel banner) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        loadImage(image, banner.getImage());
        image.setOnClickListener(v -> openNotificationData(activity, banner));
        container.addView(image);
    }

    public void loadNativeAd(Activity activity, String unitId, FrameLayout frame) {
        new AdLoader.Builder(activity, unitId).forNativeAd(ad -> {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_view, frame, false);
            TextView headline = adView.findViewById(R.id.ad_headline);
            TextView body = adView.findViewById(R.id.ad_body);
            Button action = adView.findViewById(R.id.ad_call_to_action);
            MediaView media = adView.findViewById(R.id.ad_media);
            headline.setText(ad.getHeadline());
            body.setText(ad.getBody());
            action.setText(ad.getCallToAction());
            // Each asset view is filled and registered before setNativeAd, which binds the ad to
            // the views already set.
            media.setMediaContent(ad.getMediaContent());
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
            adView.setCallToActionView(action);
            adView.setMediaView(media);
            adView.setNativeAd(ad);
            // Clearing the frame first makes a repeated load replace the previous native ad
            // instead of stacking a second one.
            frame.removeAllViews();
            frame.addView(adView);
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public void loadLovinNativeAd(Activity activity, String unitId, FrameLayout frame) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(unitId, activity);
        // The listener receives this helper, the loader and the frame, so it can fill the frame
        // when the ad arrives.
        loader.setNativeAdListener(new MaxNativeAdListener(this, loader, frame));
        loader.loadAd();
    }

    public void loadInterstitial(Activity activity) {
        loadInterstitial(activity, false);
    }

    /**
     * This does not show the cached interstitialAd. It starts a new load and shows that ad only
     * when it finishes loading.
     */
    public void showInterstitialAd(Activity activity) {
        loadInterstitial(activity, true);
    }

    private void loadInterstitial(Activity activity, boolean show) {
        // Only onAdLoaded is overridden, so a failed load does nothing and shows nothing.
        InterstitialAd.load(activity, ads(activity, "gInterCon"), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        if (show) ad.show(activity);
                    }
                });
    }

    /**
     * Simply opens the given link, so an empty url shows nothing at all.
     */
    public void showFailoverAd(Activity activity, String url) {
        openUrl(activity, url);
    }
}
