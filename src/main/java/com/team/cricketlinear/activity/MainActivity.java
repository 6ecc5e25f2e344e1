/*
 * Builds the home screen from a ResponseModel that onCreate parses with Gson from the "HomeData"
 * preferences and also stores in the static cachedResponse, which showExitDialog reads. Each
 * section, such as the slider, lists, HTML notes, banners and native ads, is set up when its part
 * of the model is present, and clicks go to listener objects that receive this activity. onCreate
 * builds the exit dialog ahead of time. onBackPressed opens a scratch card dialog while the
 * current stamp is not stored for it, and otherwise shows the exit dialog or, for ad type "1", an
 * interstitial that onStart and onResume request.
 */
package com.team.cricketlinear.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.onesignal.l1;
import com.team.cricketlinear.R;
import com.team.cricketlinear.model.CategoryModel;
import com.team.cricketlinear.model.ResponseModel;
import com.team.cricketlinear.util.font.BoldTextView;
import com.team.cricketlinear.util.font.RegularTextView;
import com.team.cricketlinear.util.recyclerviewpager.RecyclerViewPager;
import com.team.cricketlinear.util.recyclerviewpager.SliderAdapter;

import in.myinnos.androidscratchcard.ScratchCard;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.UUID;

import rubikstudio.library.LuckyWheelView;

import unnamed.SpinButtonClickListener;
import unnamed.BannerItemClickListener;
import unnamed.AppVersionUiKey;
import unnamed.RoundedCornersTransform;
import unnamed.StoryClickListener;
import unnamed.DialogActionClickListener;
import unnamed.AdAppAdapter;
import unnamed.NotificationClickListener;
import unnamed.ActionClickListener;
import unnamed.AppVersionKey;
import unnamed.CricketListAdapter;
import unnamed.WebClickListener;
import unnamed.MenuBannerClickListener;
import unnamed.StringBuilderUtil;
import unnamed.MaxNativeAdListener;
import unnamed.InterstitialLoadCallback;
import unnamed.NativeAdLoadListener;
import unnamed.NativeAdLoaderCallback;
import unnamed.CacheKey;
import unnamed.ScratchContentClickListener;
import unnamed.DialogCloseListener;
import unnamed.SliderItem;
import unnamed.GlideRequestBuilder;
import unnamed.SpacingItemDecoration;
import unnamed.AboutUsClickListener;
import unnamed.LottieAnimatorListener;
import unnamed.ContactUsClickListener;
import unnamed.ScratchListener;
import unnamed.ShareImageTask;
import unnamed.MoreAppBackListener;
import unnamed.ScratchImageLoadCallback;
import unnamed.ShareAppClickListener;
import unnamed.ActionButtonClickListener;
import unnamed.PrivacyClickListener;
import unnamed.DialogDismissListener;
import unnamed.AdConfigHelper;
import unnamed.ExitClickListener;
import unnamed.DelayedActionRunnable;
import unnamed.SliderTimerTask;
import unnamed.ExitDialogClickListener;
import unnamed.SliderScrollListener;
import unnamed.NativeAdHolder;
import unnamed.CacheStrategies;
import unnamed.GlideRequestManager;
import unnamed.IconListAdapter;
import unnamed.SpinLoadCallback;
import unnamed.RateAppClickListener;
import unnamed.NativeAdViewListener;
import unnamed.NativeAdCallback;
import unnamed.MoreAppsClickListener;
import unnamed.ManuListAdapter;
import unnamed.GlideRequestOptions;
import unnamed.MiniAdLoader;
import unnamed.SpinWheelRunnable;
import unnamed.HomeNoteCloseListener;
import unnamed.AppSignatureCache;
import unnamed.SpinDialogCloseListener;
import unnamed.OfferClickListener;

public class MainActivity extends AppCompatActivity {
    public RegularTextView versionText;
    public ImageView storyImage;
    public BoldTextView upcomingText;
    public RecyclerView cricketRecycler, appRecycler, manuRecycler;
    public LinearLayout bannerContainer, homeContainer, aboutUsMenu, contactUsMenu, moreAppsMenu, privacyMenu, rateAppMenu, shareAppMenu;
    public ImageView menuBannerImage, notificationImage;
    public WebView homeNoteWebView, bottomNoteWebView;
    /**
     * Static, so its value outlives this activity instance; onCreate overwrites it only when the
     * model has a non-empty home site URL, and otherwise the value set by an earlier instance
     * stays.
     */
    public static String homeSiteUrl = "";
    /**
     * Both stay null unless the model carries a value, because onCreate copies each one only from
     * a non-null model field.
     */
    public String mailId, privacyPolicyUrl;
    public RelativeLayout sliderLayout;
    public RecyclerViewPager sliderPager;
    public DrawerLayout drawerLayout;
    public ImageView webIconView, offerImage;
    /**
     * Static copy of the model, set in onCreate before showExitDialog runs; showExitDialog reads
     * the native ad type from here rather than from resModel, so it depends on that assignment
     * having happened.
     */
    public static ResponseModel cachedResponse;
    public NativeAd native_ads;
    /**
     * Reassigned by showExitDialog on the Google native path; the loader created at the end of
     * onCreate is a local variable and does not replace this one.
     */
    public AdLoader adLoader;
    /**
     * populateNativeAd dereferences this view and looks up its asset views by id, so it must hold
     * an inflated native ad layout before that method is called.
     */
    public NativeAdView adView;

    public FrameLayout ad_container_google, ad_container_mac;
    /**
     * Filled from the scratch card's timer text on back press; Integer.parseInt throws
     * NumberFormatException when that text is not a plain integer.
     */
    public int timer;
    /**
     * Created once in onCreate before any ad or spin code uses it; the spin dialog also stores its
     * MiniAdLoader on this helper.
     */
    public AdConfigHelper adConfigHelper;
    /**
     * onBackPressed treats null here as not loaded and shows a toast instead of the ad.
     */
    public InterstitialAd mInterstitialAd;
    public ResponseModel resModel;
    public Dialog exitDialog;
    public CardView newsCard, suggestionCard;
    public boolean isReady = false;

    /**
     * Builds the exit dialog into exitDialog without showing it; onBackPressed shows it later.
     * With a model the dialog shows its title, message, optional image and action. Without one,
     * cachedResponse's native ad type picks a Google native ad for "1", an AppLovin MAX native ad
     * for "2", or no ad at all. A null activity leaves exitDialog as it was.
     */
    public final void showExitDialog(Activity activity, CategoryModel exitDialogeModel) {
        if (activity != null) {
            exitDialog = new Dialog(activity);

            // The no-title feature must be requested before setContentView, or the framework
            // throws.
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // A transparent window background keeps the default dialog frame from being drawn
            // behind the layout.
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            exitDialog.setContentView(R.layout.dialogue_home_exit);
            // Not cancelable, so back presses and outside taps do not close it; only the click
            // listeners set below act on it.
            exitDialog.setCancelable(false);
            TextView lblLoadingAds = exitDialog.findViewById(R.id.lblLoadingAds);
            FrameLayout ad_container_google = exitDialog.findViewById(R.id.fl_adplaceholder);
            FrameLayout ad_container_mac = exitDialog.findViewById(R.id.fl_adplaceholder_lovin);
            Button yesBtn = exitDialog.findViewById(R.id.btnYesExit);
            LinearLayout yesBtnAd = exitDialog.findViewById(R.id.lWatch);
            TextView txtWatch = exitDialog.findViewById(R.id.txtWatch);
            TextView txtTitle = exitDialog.findViewById(R.id.txtTitle);
            TextView tvCancel = exitDialog.findViewById(R.id.btnNoExit);
            LinearLayout lDataExit = exitDialog.findViewById(R.id.lDataExit);
            ProgressBar probrBanner = exitDialog.findViewById(R.id.probrBanner);
            RelativeLayout popUpDialog = exitDialog.findViewById(R.id.relPopup);
            ImageView imgPopBanner = exitDialog.findViewById(R.id.imgBanner);
            LinearLayout nativeAdsHome = exitDialog.findViewById(R.id.layoutAds);

            // Custom content path: the text block is shown and the native ad area hidden, so no ad
            // is requested while a model is given.
            if (exitDialogeModel != null) {
                lDataExit.setVisibility(View.VISIBLE);
                nativeAdsHome.setVisibility(View.GONE);
                lDataExit.setVisibility(View.VISIBLE);
                txtTitle.setText(exitDialogeModel.getTitle());
                TextView txtMessage = exitDialog.findViewById(R.id.txtMessage);
                txtMessage.setText(exitDialogeModel.getDescription());

                // The action label replaces the layout text only for a non-empty name; null or
                // empty keeps the layout's own text.
                if (!AdConfigHelper.isNullOrEmpty(exitDialogeModel.getBtnName()))
                    txtWatch.setText(exitDialogeModel.getBtnName());

                if (!AdConfigHelper.isNullOrEmpty(exitDialogeModel.getImage())) {
                    // GIFs load with no progress listener, so the bar is hidden up front. Other
                    // images keep the bar visible until BannerProgressListener hides it when
                    // loading completes.
                    if (exitDialogeModel.getImage().contains(".gif")) {
                        imgPopBanner.setVisibility(View.VISIBLE);
                        probrBanner.setVisibility(View.GONE);
                        GlideRequestManager.with(activity)
                                .load(exitDialogeModel.getImage())
                                .apply(GlideRequestOptions
                                        .diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY))
                                .into(imgPopBanner);
                    } else {
                        probrBanner.setVisibility(View.VISIBLE);
                        imgPopBanner.setVisibility(View.VISIBLE);
                        GlideRequestManager.with(activity)
                                .load(exitDialogeModel.getImage())
                                .listener(new BannerProgressListener(probrBanner))
                                .into(imgPopBanner);
                    }
                } else {
                    imgPopBanner.setVisibility(View.GONE);
                    probrBanner.setVisibility(View.GONE);
                }

                // The whole popup and the watch button each get their own listener carrying the
                // model; the number passed to DialogActionClickListener is interpreted inside that
                // class.
                popUpDialog.setOnClickListener(new DialogActionClickListener(activity, exitDialogeModel, 1));
                yesBtnAd.setOnClickListener(new ExitDialogClickListener(this, activity, exitDialogeModel));
            } else if (cachedResponse.getNativeAdType() != null && cachedResponse.getNativeAdType().matches("1")) {
                // String.matches treats "1" as a regular expression that must cover the whole
                // string, so only exactly "1" selects this branch. The ad unit id comes from
                // resModel while the type comes from cachedResponse, which onCreate sets to the
                // same object.
                ad_container_mac.setVisibility(View.GONE);
                ad_container_google.setVisibility(View.VISIBLE);
                // NativeAdLoaderCallback receives the container and the loading label, so whatever
                // happens to them when the ad arrives is done there; loadAd only starts the
                // request.
                adLoader = new AdLoader.Builder(this, resModel.getGoogole_nativeID())
                        .forNativeAd(new NativeAdLoaderCallback(this, ad_container_google, lblLoadingAds))
                        .withAdListener(new NativeAdLoadListener())
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
                nativeAdsHome.setVisibility(View.VISIBLE);
                lDataExit.setVisibility(View.GONE);
            } else if (cachedResponse.getNativeAdType() != null && cachedResponse.getNativeAdType().matches("2")) {
                // MAX path: the loading label is hidden at once, and when the unit id is null no
                // loader is created, so the ad area stays visible but empty.
                ad_container_mac.setVisibility(View.VISIBLE);
                ad_container_google.setVisibility(View.GONE);
                nativeAdsHome.setVisibility(View.VISIBLE);
                lDataExit.setVisibility(View.GONE);
                lblLoadingAds.setVisibility(View.GONE);
                String nativeId = AdConfigHelper.getNativeAdUnitIdLovin(this);
                if (nativeId != null) {
                    final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(nativeId, this);
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener(adConfigHelper, nativeAdLoader, ad_container_mac));
                    nativeAdLoader.loadAd();
                }
            } else {
                // No model and no known ad type: both the ad area and the text block are hidden,
                // leaving the title and the buttons.
                nativeAdsHome.setVisibility(View.GONE);
                ad_container_mac.setVisibility(View.GONE);
                ad_container_google.setVisibility(View.GONE);
                lDataExit.setVisibility(View.GONE);
            }

            // These two listeners are set in every branch above; they receive this activity and
            // the given one, which onCreate passes as the same object.
            tvCancel.setOnClickListener(new ExitClickListener(this, activity));

            yesBtn.setOnClickListener(new ActionClickListener(this, activity, 2));

            // The width is in raw pixels, not dp: on a 1080-pixel-wide display the dialog window
            // becomes 1062 pixels wide, while its height fills the screen. copyFrom keeps the
            // window's other attributes before the size is overridden.
            int allPadding = 18;
            int width = activity.getWindowManager().getDefaultDisplay().getWidth() - allPadding;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(exitDialog.getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            exitDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Shares an image with text when url is non-blank, else the text alone. The image is looked
     * for as a file in the public Pictures folder named after the URL's last path segment: an
     * existing file is shared at once, a missing one is handed to ShareImageTask when a network is
     * connected, and nothing happens when offline.
     */
    public final void shareContent(Activity activity, String url, String shareText) {
        if (!url.trim().isEmpty()) {
            // Appending the separator still names the Pictures folder itself; mkdirs creates it
            // and any missing parents when absent.
            File file = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES
                    + File.separator)));
            if (!file.exists()) {
                file.mkdirs();
            }
            String[] split = url.trim().split("/");
            String str1 = split[split.length - 1].contains(".") ? split[split.length - 1].substring(split[split.length - 1].lastIndexOf(".")) : "";
            // Known image extensions are already part of the name; anything else is saved as .png
            String suffix = !str1.equals(".png") && !str1.equals(".jpg") && !str1.equals(".gif") ? ".png" : "";
            // File name examples: a URL ending in "/pic.jpg" gives ".jpg" and no suffix, so the
            // file is "pic.jpg"; "/img.webp" gives ".webp" and the file "img.webp.png"; "/banner"
            // has no dot, so the file is "banner.png".
            File file1 = new File(file, split[split.length - 1] + suffix);
            // A missing file is not shared here: with a connected network the work is left to
            // ShareImageTask, and the method returns either way, so offline the user gets no share
            // sheet and no message.
            if (!file1.exists()) {
                ConnectivityManager cm =
                        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null manager or a null active network yields false before isAvailable and
                // isConnected are read.
                boolean isConnected = cm != null &&
                        cm.getActiveNetworkInfo() != null &&
                        cm.getActiveNetworkInfo().isAvailable() &&
                        cm.getActiveNetworkInfo().isConnected();
                if (isConnected) {
                    new ShareImageTask(activity, file1, url, shareText).execute(new String[0]);
                }
                return;
            } else {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The read grant lets the chosen app open the content URI. The authority is
                    // the package name, so a FileProvider must be declared under that authority;
                    // otherwise getUriForFile throws and the catch below ends the method.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file1);
                    share.setType("image/*");
                    // The GIF type is picked from the URL text, not from the saved file name; any
                    // URL containing ".gif" anywhere counts.
                    if (url.contains(".gif")) {
                        share.setType("image/gif");
                    }
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);
                    share.putExtra(Intent.EXTRA_SUBJECT, "Cricket Linear");
                    share.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(share, "Share"));
                    return;
                } catch (Exception e) {
                    // Any failure while building or starting the share is only logged, and the
                    // user sees nothing.
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Reached only for a blank url: a plain-text share with an empty subject.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            share.setType("text/plain");
            activity.startActivity(Intent.createChooser(share, "Share"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Never calls super.onBackPressed, so back does not finish the activity from here. While the
     * scratch card is pending it builds the scratch dialog and returns; otherwise it shows the
     * interstitial or the exit dialog.
     */
    @Override
    public final void onBackPressed() {
        // The scratch card is skipped only once it has been stored for the current stamp
        if (resModel.getScratchCard() != null &&
                (getSharedPreferences("SCRATCHID", Context.MODE_PRIVATE)
                        .getString(resModel.getScratchCard().getId(), "").length() == 0 ||
                !getSharedPreferences("SCRATCHID", Context.MODE_PRIVATE)
                        .getString(resModel.getScratchCard().getId(), "")
                        .equals(AdConfigHelper.getCurrentStamp()))) {

            // Parsed before any dialog is built, so a timer text that is not a plain integer
            // throws here and nothing else in this method runs.
            timer = Integer.parseInt(resModel.getScratchCard().getTimer());
            // Full-screen black theme without a title bar; the window is told to draw system bar
            // backgrounds, which is what lets the status bar color set here take effect.
            Dialog scratchDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            ColorDrawable gg = new ColorDrawable(this.getColor(R.color.colorPrimaryDark));
            scratchDialog.getWindow().setStatusBarColor(this.getColor(R.color.colorPrimaryDark));

            scratchDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            scratchDialog.getWindow().setBackgroundDrawable(gg);
            scratchDialog.setContentView(R.layout.dialog_scratch_card);
            // Back presses do not dismiss it; DialogCloseListener on the close icon, which gets
            // the dialog, is the closing path set up here.
            scratchDialog.setCancelable(false);

            LinearLayout layoutParent = scratchDialog.findViewById(R.id.layoutParent);
            LinearLayout layoutContent = scratchDialog.findViewById(R.id.layoutContent);
            layoutContent.setOnClickListener(new ScratchContentClickListener(MainActivity.this));
            if (!AdConfigHelper.isNullOrEmpty(resModel.getScratchCard().getBgColor())) {
                // Color.parseColor throws IllegalArgumentException on a malformed color. Without a
                // text color the texts below keep the layout's own.
                layoutParent.setBackgroundColor(Color.parseColor(resModel.getScratchCard().getBgColor()));
            }
            ImageView ivClose = scratchDialog.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new DialogCloseListener(this, scratchDialog));

            final TextView btnAction = scratchDialog.findViewById(R.id.btnAction);

            // The pulse scales the action button to 1.2 and back, 200 ms each way, so one full
            // beat lasts 400 ms and repeats without end. It is not started here; it is handed to
            // LottieAnimatorListener together with the animation view.
            ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    btnAction,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f));
            pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            pulseAnimator.setDuration(200);

            ImageView ivLogo = scratchDialog.findViewById(R.id.ivLogo);
            GlideRequestManager.with(this)
                    .load(resModel.getScratchCard().getLogo())
                    .apply(GlideRequestOptions
                            .diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY))
                    .into(ivLogo);


            ImageView ivBackImage = scratchDialog.findViewById(R.id.ivBackImage);
            GlideRequestManager.with(this).load(resModel.getScratchCard().getBackImage()).apply(GlideRequestOptions
                    .diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY)).into(ivBackImage);


            final ScratchCard scratchCard = scratchDialog.findViewById(R.id.scratchCard);
            // The scratch stroke width is 20dp converted to pixels for this screen's density.
            scratchCard.setScratchWidth(getResources().getDimensionPixelSize(R.dimen.size_20dp));

            final LottieAnimationView animationView = scratchDialog.findViewById(R.id.animation_view);

            // The listeners chain: scratch events reach ScratchListener, which is given the Lottie
            // view, and that view's animator events reach LottieAnimatorListener, which holds the
            // pulse animator.
            LottieAnimatorListener animatorListener = new LottieAnimatorListener(animationView, pulseAnimator);
            animationView.addAnimatorListener(animatorListener);
            scratchCard.setOnScratchListener(new ScratchListener(this, animationView));

            // The front image is requested as a Bitmap with 10dp rounded corners, and
            // ScratchImageLoadCallback receives the card and the dialog. scratchDialog.show() is
            // never called in this method, so the dialog appears only if one of the objects given
            // it shows it.
            GlideRequestBuilder<Bitmap> frontImageRequest = GlideRequestManager.with(this)
                    .asBitmap()
                    .loadModel(resModel.getScratchCard().getFrontImage())
                    .apply(new GlideRequestOptions().transform
                            (new RoundedCornersTransform(getResources()
                                    .getDimensionPixelSize(R.dimen.size_10dp)), true));
            frontImageRequest.intoTarget(new ScratchImageLoadCallback(this, scratchCard, scratchDialog), frontImageRequest);
            final TextView tvTimerText = scratchDialog.findViewById(R.id.tvTimerText);
            // The raw timer text is shown, the same string that was parsed into timer above.
            tvTimerText.setText(resModel.getScratchCard().getTimer());

            TextView tvTitle = scratchDialog.findViewById(R.id.tvTitle);
            tvTitle.setText(resModel.getScratchCard().getTitle());
            // Title, description and note share one text color; when it is set, each text parses
            // it separately with Color.parseColor.
            if (!AdConfigHelper.isNullOrEmpty(resModel.getScratchCard().getTextColor()))
                tvTitle.setTextColor(Color.parseColor(resModel.getScratchCard().getTextColor()));

            TextView tvDescription = scratchDialog.findViewById(R.id.tvDescription);
            tvDescription.setText(resModel.getScratchCard().getDescription());
            if (!AdConfigHelper.isNullOrEmpty(resModel.getScratchCard().getTextColor()))
                tvDescription.setTextColor(Color.parseColor(resModel.getScratchCard().getTextColor()));

            TextView tvNote = scratchDialog.findViewById(R.id.tvNote);
            tvNote.setText(resModel.getScratchCard().getNote());
            if (!AdConfigHelper.isNullOrEmpty(resModel.getScratchCard().getTextColor()))
                tvNote.setTextColor(Color.parseColor(resModel.getScratchCard().getTextColor()));
            if (!AdConfigHelper.isNullOrEmpty(resModel.getScratchCard().getBtnName())) {
                btnAction.setText(resModel.getScratchCard().getBtnName());
            }
            // The button's listener receives only the activity; what the button and the dismissal
            // do is decided in these listener classes.
            btnAction.setOnClickListener(new ActionButtonClickListener(this));
            scratchDialog.setOnDismissListener(new DialogDismissListener());

            // After 1500 ms on the main thread, DelayedActionRunnable receives the timer text and
            // the close icon; posting to the main looper lets it touch those views.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, tvTimerText, ivClose),
                    1500);
            // Returning here keeps the exit dialog and the interstitial from appearing while the
            // scratch card is pending.
            return;
        }

        // Nothing happens when exitDialog is null or already showing.
        if (exitDialog != null && !exitDialog.isShowing()) {
            // Ad type "1" replaces the exit dialog with the interstitial, which must have been
            // loaded already; the type is read through AdConfigHelper.getAdType, not from the
            // model.
            if (AdConfigHelper.getAdType(this).matches("1")) {
                if (this.mInterstitialAd != null) {
                    this.mInterstitialAd.show(this);
                } else {
                    Toast.makeText(MainActivity.this, "Ad did not load", Toast.LENGTH_SHORT).show();
                }
            } else {
                exitDialog.show();
            }
        }
    }

    /**
     * Runs in a fixed order: action bar and story image, view lookups and menu listeners, model
     * parsing, each home section, the spin and home popup dialogs, banners, the version check,
     * notification handling, and a second native ad request.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        final CategoryModel exitDialogModel;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // Sets the static flag on SplashScreenActivity as soon as the layout is in place.
        SplashScreenActivity.isMainStarted = true;
        drawerLayout = findViewById(R.id.drawer_layout);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String label = getResources().getString(R.string.app_name);
        // Inflated with a null parent, so root layout params from the XML are not applied;
        // setCustomView below attaches the view to the action bar.
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar_home, null);
        ((TextView) actionBarView.findViewById(R.id.action_bar_title)).setText(label);
        ImageView nav = actionBarView.findViewById(R.id.imgNavigation);
        storyImage = actionBarView.findViewById(R.id.imgStory);
        notificationImage = actionBarView.findViewById(R.id.ivNotification);
        webIconView = actionBarView.findViewById(R.id.ivWebMain);

        GlideRequestManager requestManager = GlideRequestManager.with(this);
        Integer storyGif = R.drawable.imggifstory;
        // The Drawable request is assembled from the manager's glide instance and context; it
        // loads the story GIF resource into storyImage with the signature built below.
        GlideRequestBuilder drawableRequest = new GlideRequestBuilder<>(requestManager.glide, requestManager,
                Drawable.class, requestManager.context);
        GlideRequestBuilder storyRequest = drawableRequest.loadModel(storyGif);
        // Cache signature built from the app version and the UI night mode
        Context context = drawableRequest.context;
        String packageName = context.getPackageName();
        // The signature map is keyed by package name: the first caller computes a key, and
        // putIfAbsent returns any key another thread stored first, so all callers end up with one
        // key per package.
        CacheKey versionKey = AppSignatureCache.signatures.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", StringBuilderUtil.newBuilder("Cannot resolve info for")
                        .append(context.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // When the package lookup fails, a random UUID replaces versionCode; it is stored in
            // the map, so it stays fixed within the process but differs in each new process, and
            // cache entries keyed by it differ too.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            AppVersionKey newVersionKey = new AppVersionKey(version);
            versionKey = AppSignatureCache.signatures.putIfAbsent(packageName, newVersionKey);
            if (versionKey == null) {
                versionKey = newVersionKey;
            }
        }
        // Putting the night mode into the signature keeps the day and night versions of the story
        // image cached apart.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppVersionUiKey signatureKey = new AppVersionUiKey(nightMode, versionKey);
        GlideRequestBuilder signedRequest = storyRequest.apply(new GlideRequestOptions()
                .signature(signatureKey));
        CacheStrategies cacheStrategy = CacheStrategies.DEFAULT_STRATEGY;
        signedRequest.apply(GlideRequestOptions.diskCacheStrategyOf(cacheStrategy)).into(storyImage);

        nav.setImageResource(R.drawable.icon_menu);
        getSupportActionBar().setCustomView(actionBarView);
        nav.setOnClickListener(new MoreAppBackListener(this, 0));

        adConfigHelper = new AdConfigHelper();
        newsCard = findViewById(R.id.cardNews);
        offerImage = findViewById(R.id.ivOfferlist);
        manuRecycler = findViewById(R.id.rvMenulist);
        sliderLayout = findViewById(R.id.loutSlider);
        suggestionCard = findViewById(R.id.cardSuggestion);
        ad_container_google = findViewById(R.id.adLayout);
        ad_container_mac = findViewById(R.id.adLayoutLovin);
        homeContainer = findViewById(R.id.loutInflate);
        sliderPager = findViewById(R.id.pager);
        upcomingText = findViewById(R.id.txtUpcoming);
        cricketRecycler = findViewById(R.id.rcList);
        appRecycler = findViewById(R.id.rvApplist);
        bannerContainer = findViewById(R.id.banner_container);
        menuBannerImage = findViewById(R.id.menuAdBanner);
        homeNoteWebView = findViewById(R.id.webNote);
        bottomNoteWebView = findViewById(R.id.webNoteBottom);

        NavigationView navigationView = findViewById(R.id.nav_view);
        shareAppMenu = findViewById(R.id.MenuShareApp);
        contactUsMenu = findViewById(R.id.menuContactUs);
        moreAppsMenu = findViewById(R.id.menuMoreApps);
        privacyMenu = findViewById(R.id.menuPrivacyPolicy);
        rateAppMenu = findViewById(R.id.menuRateApp);
        aboutUsMenu = findViewById(R.id.MenuAboutUs);
        LinearLayout menuFooter = findViewById(R.id.txtMenuFooter);
        versionText = findViewById(R.id.txtAppVersion);
        contactUsMenu.setOnClickListener(new ContactUsClickListener(this, 0));
        aboutUsMenu.setOnClickListener(new AboutUsClickListener(this, 0));

        rateAppMenu.setOnClickListener(new RateAppClickListener(this));

        privacyMenu.setOnClickListener(new PrivacyClickListener(this));

        moreAppsMenu.setOnClickListener(new MoreAppsClickListener(this));

        // The model is parsed from the JSON stored under "HomeData" in the preference file of the
        // same name; resModel is then used without a null check, so that preference must hold a
        // parsable ResponseModel.
        Gson gson = new Gson();
        String homeJson = "";
        if (MainActivity.this.getSharedPreferences("HomeData", MODE_PRIVATE) != null) {
            homeJson = MainActivity.this.getSharedPreferences("HomeData", MODE_PRIVATE).getString("HomeData", "");
        }
        resModel = gson.fromJson(homeJson, ResponseModel.class);
        // Published before showExitDialog runs further down, since that method reads the static
        // copy.
        cachedResponse = resModel;
        homeContainer.setVisibility(View.VISIBLE);
        if (homeContainer != null) {
            // Clears the container before the icon list is added further down, so views from the
            // layout do not stay next to it.
            homeContainer.removeAllViews();
        }
        // matches needs the whole string to be "1"; null or any other value hides the more-apps
        // row.
        if (resModel.getIsShowMoreApps() != null) {
            moreAppsMenu.setVisibility(View.VISIBLE);
            if (resModel.getIsShowMoreApps().matches("1")) {
                moreAppsMenu.setVisibility(View.VISIBLE);
            } else {
                moreAppsMenu.setVisibility(View.GONE);
            }
        } else {
            moreAppsMenu.setVisibility(View.GONE);
        }

        // The home note dialog is shown right away, before its HTML is loaded. Back and outside
        // taps do not cancel it, so HomeNoteCloseListener, which receives the dialog and the
        // model, is the only listener set on it here.
        if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeDilogeNote())) {
            Dialog dialog = new Dialog(this, R.style.UploadDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_home_note);

            TextView tvTitleHome = dialog.findViewById(R.id.tvTitleHome);
            ImageView ivCloseHome = dialog.findViewById(R.id.ivCloseHome);
            WebView webHome = dialog.findViewById(R.id.webViewHome);
            dialog.show();
            if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeDilogeNote())) {
                webHome.setVisibility(View.VISIBLE);
                webHome.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webHome.getSettings().setLoadWithOverviewMode(false);
                webHome.setScrollContainer(true);
                webHome.getSettings().setJavaScriptEnabled(true);
                // With a null base URL the HTML loads under about:blank, so relative links in it
                // do not resolve to any site; JavaScript is on and scripts may open windows.
                webHome.loadDataWithBaseURL(null, resModel.getHomeDilogeNote(), "text/html", "UTF-8", null);
            }

            if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeDilogeTitle()))
                tvTitleHome.setText(resModel.getHomeDilogeTitle());

            ivCloseHome.setOnClickListener(new HomeNoteCloseListener(this, dialog, resModel));
        }

        // The news card appears only for a non-empty news URL; its listener gets the model and the
        // value 1, while the exit dialog's yes button gets the same listener class with 2.
        if (!AdConfigHelper.isNullOrEmpty(resModel.getNewsUrl())) {
            newsCard.setVisibility(View.VISIBLE);
            newsCard.setOnClickListener(new ActionClickListener(this, resModel, 1));
        } else {
            newsCard.setVisibility(View.GONE);
        }

        // When the offer image URL is empty the image is hidden; otherwise its visibility stays as
        // the layout sets it.
        if (!AdConfigHelper.isNullOrEmpty(resModel.getOfferListMain())) {
            GlideRequestManager.with(this).load(resModel.getOfferListMain()).apply(GlideRequestOptions
                    .diskCacheStrategyOf(cacheStrategy)).into(offerImage);
            offerImage.setOnClickListener(new OfferClickListener(this));
        } else {
            offerImage.setVisibility(View.GONE);
        }

        // The suggestion card is set here and again by the app list block below, so the later
        // block decides: a non-empty menu list with an empty app list ends with the card hidden.
        if (resModel.getManuList() != null && resModel.getManuList().size() > 0) {
            manuRecycler.setVisibility(View.VISIBLE);
            suggestionCard.setVisibility(View.VISIBLE);

            manuRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            manuRecycler.setNestedScrollingEnabled(false);
            ManuListAdapter manuListAdapter = new ManuListAdapter(this, resModel.getManuList());
            manuRecycler.setAdapter(manuListAdapter);
        } else {
            manuRecycler.setVisibility(View.GONE);
            suggestionCard.setVisibility(View.GONE);
        }

        if (resModel.getHomeSlider() == null || resModel.getHomeSlider().size() <= 0) {
            sliderPager.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.GONE);
        } else {
            sliderPager.setVisibility(View.VISIBLE);
            sliderLayout.setVisibility(View.VISIBLE);
            sliderPager.sliderItems.clear();
            // The cast needs getHomeSlider to return an ArrayList; each slider item keeps only the
            // entry's image, and the click listener is given the full model.
            ArrayList<CategoryModel> arrayList = (ArrayList<CategoryModel>) resModel.getHomeSlider();
            for (int i = 0; i < arrayList.size(); i++) {

                SliderItem sliderItem = new SliderItem(arrayList.get(i).getImage());
                sliderPager.sliderItems.add(sliderItem);
            }
            RecyclerViewPager recyclerViewPager3 = sliderPager;
            recyclerViewPager3.setAdapter(new SliderAdapter(recyclerViewPager3.getContext(), recyclerViewPager3.sliderItems));
            // With autoScroll on, one Timer is created if absent and SliderTimerTask runs first
            // after scrollInterval and then every scrollInterval; for an interval of 3000 ms that
            // is at 3 s, 6 s, 9 s and so on.
            if (recyclerViewPager3.autoScroll) {
                if (recyclerViewPager3.autoScrollTimer == null) {
                    recyclerViewPager3.autoScrollTimer = new Timer();
                }
                recyclerViewPager3.autoScrollTimer.schedule(new SliderTimerTask(recyclerViewPager3),
                        recyclerViewPager3.scrollInterval, recyclerViewPager3.scrollInterval);
            } else {
                recyclerViewPager3.autoScrollTimer = null;
            }
            recyclerViewPager3.addItemDecoration(new SpacingItemDecoration(recyclerViewPager3.itemSpacing,
                    recyclerViewPager3.edgeSpacing));
            recyclerViewPager3.addOnScrollListener(new SliderScrollListener(recyclerViewPager3));
            Log.e("pagerSlider--)", arrayList.size() + "");
            sliderPager.setOnItemClickListener(new BannerItemClickListener(this, resModel));


        }

        // Only "1" or "2" shows a native ad container; any other value, or null, leaves both
        // containers as the layout defines them.
        if (resModel.getNativeAdType() != null) {
            if (resModel.getNativeAdType().matches("1")) {
                ad_container_mac.setVisibility(View.GONE);
                ad_container_google.setVisibility(View.VISIBLE);

                String nativeId = AdConfigHelper.getNativeAdUnitId(this);
                adConfigHelper.loadNativeAd(this, nativeId, ad_container_google);
            } else if (resModel.getNativeAdType().matches("2")) {
                ad_container_mac.setVisibility(View.VISIBLE);
                ad_container_google.setVisibility(View.GONE);
                String nativeId = AdConfigHelper.getNativeAdUnitIdLovin(this);
                adConfigHelper.loadLovinNativeAd(this, nativeId, ad_container_mac);
            }
        }
        // Only null is checked, so an empty icon list still inflates and adds the horizontal row
        // to the home container.
        if (resModel.getIconList() != null) {
            View inflate = getLayoutInflater().inflate(R.layout.inflate_home_iconlist, null);
            RecyclerView rvIconlist = inflate.findViewById(R.id.rvIconlist);

            IconListAdapter iconListAdapter = new IconListAdapter(this, resModel.getIconList());
            rvIconlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
            rvIconlist.setAdapter(iconListAdapter);
            homeContainer.addView(inflate);
        }

        // The spin dialog is skipped only once it has been stored for the current stamp
        if (resModel.getSpinData() != null &&
                (getSharedPreferences("SPINID", Context.MODE_PRIVATE).getString(resModel.getSpinData().getId(), "").length() == 0 ||
                !getSharedPreferences("SPINID", Context.MODE_PRIVATE)
                        .getString(resModel.getSpinData().getId(), "").equals(AdConfigHelper.getCurrentStamp()))) {
            // The mini ad loader is shown before the spin dialog is built. It is dismissed right
            // away when the splash response has no spin data; otherwise it is not dismissed in
            // this method, and SpinWheelRunnable receives the helper that holds it.
            adConfigHelper.miniAdLoader = new MiniAdLoader(this);
            adConfigHelper.miniAdLoader.show();

            final Dialog dialog2 = new Dialog(this, R.style.UploadDialog);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);

            dialog2.setContentView(R.layout.dialog_spin);
            final ImageView ivCloseSpin = dialog2.findViewById(R.id.ivCloseSpin);
            final ImageView btnSpin = dialog2.findViewById(R.id.btnSpin);
            LinearLayout relMiniAds = dialog2.findViewById(R.id.relMiniAds);
            LuckyWheelView luckyWheel = dialog2.findViewById(R.id.luckyWheel_spinner);

            // The spin button pulses down to 0.8 scale, 400 ms each way; SpinButtonClickListener
            // and SpinWheelRunnable both receive this animator.
            final ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(btnSpin,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f));
            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDown.setDuration(400);

            ArrayList wheelItems = new ArrayList<>();

            // The gate above checks resModel's spin data, but the wheel blocks and icons come from
            // SplashScreenActivity.homeResponse, so both must carry spin data for the wheel to be
            // prepared.
            if (SplashScreenActivity.homeResponse != null && SplashScreenActivity.homeResponse.getSpinData() != null) {
                final ArrayList icons = new ArrayList<>();
                for (int i2 = 0; i2 < SplashScreenActivity.homeResponse.getSpinData().getBlock().size(); i2++) {
                    // Each block with a non-empty icon URL starts a Bitmap load whose result goes
                    // to a SpinLoadCallback holding the icons list; a block without one adds null
                    // to the list at once.
                    if (SplashScreenActivity.homeResponse.getSpinData().getBlock().get(i2).getIcon() != null && !AdConfigHelper.isNullOrEmpty(SplashScreenActivity.homeResponse.getSpinData().getBlock().get(i2).getIcon())) {
                        GlideRequestBuilder<Bitmap> iconRequest = GlideRequestManager.with(this)
                                .asBitmap()
                                .loadModel(SplashScreenActivity.homeResponse.getSpinData().getBlock().get(i2).getIcon());
                        iconRequest.intoTarget(new SpinLoadCallback(icons), iconRequest);
                    } else
                        icons.add(null);
                }
                // The no-argument Handler binds to this thread's looper, the main one in onCreate.
                // After 3000 ms SpinWheelRunnable gets the icons list, the wheelItems list created
                // empty above, the wheel, the dialog and the pulse animator.
                new Handler().postDelayed(new SpinWheelRunnable(adConfigHelper, icons, wheelItems, luckyWheel, dialog2, this, scaleDown), 3000);
            } else {
                adConfigHelper.miniAdLoader.dismiss();
            }

            // dialog2.show() is not called in onCreate; the dialog is passed to SpinWheelRunnable,
            // and the close listener is the only other holder of it.
            ivCloseSpin.setOnClickListener(new SpinDialogCloseListener(dialog2));
            btnSpin.setOnClickListener(new SpinButtonClickListener(scaleDown, this, luckyWheel));
        }


        if (resModel.getPrivacyPolicy() != null) {
            privacyPolicyUrl = resModel.getPrivacyPolicy();
        }
        if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeSiteUrl())) {
            webIconView.setVisibility(View.VISIBLE);
            homeSiteUrl = resModel.getHomeSiteUrl();
        } else {
            webIconView.setVisibility(View.GONE);
        }
        if (resModel.getMailId() != null) {
            mailId = resModel.getMailId();
        }

        if (resModel.getCricketList() != null && resModel.getCricketList().size() > 0) {
            cricketRecycler.setVisibility(View.VISIBLE);
            cricketRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            cricketRecycler.setNestedScrollingEnabled(false);
            CricketListAdapter cricketListAdapter = new CricketListAdapter(this, resModel.getCricketList());
            cricketRecycler.setAdapter(cricketListAdapter);
            upcomingText.setVisibility(View.VISIBLE);
        } else {
            upcomingText.setVisibility(View.GONE);
            cricketRecycler.setVisibility(View.GONE);
        }

        if (resModel.getAdAppList() == null || resModel.getAdAppList().size() <= 0) {
            appRecycler.setVisibility(View.GONE);
            suggestionCard.setVisibility(View.GONE);
        } else {
            appRecycler.setVisibility(View.VISIBLE);
            suggestionCard.setVisibility(View.VISIBLE);
            appRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            appRecycler.setNestedScrollingEnabled(false);
            AdAppAdapter adAppAdapter = new AdAppAdapter(this, resModel.getAdAppList());
            appRecycler.setAdapter(adAppAdapter);
        }
        // The story icon, whose GIF was requested above, is shown and clickable only when the
        // model has at least one story entry.
        if (resModel.getStoryView() == null || resModel.getStoryView().size() <= 0) {
            storyImage.setVisibility(View.GONE);
        } else {
            storyImage.setVisibility(View.VISIBLE);
            storyImage.setOnClickListener(new StoryClickListener(this, resModel));
        }

        notificationImage.setOnClickListener(new NotificationClickListener(this));

        webIconView.setOnClickListener(new WebClickListener(this));

        // exitDialogModel is null when the model has no exit dialog entry, which makes
        // showExitDialog fall back to the native ad layout.
        if (resModel.getExitDialoge() != null) {
            exitDialogModel = resModel.getExitDialoge();
        } else {
            exitDialogModel = null;
        }
        showExitDialog(this, exitDialogModel);
        // Home popup rules: an id is required; with isShowEverytime "1" it is saved and shown on
        // every launch; otherwise it is shown only when the id stored under "HomePopID" differs,
        // and, if a package name is given, only when that package is not installed. Example:
        // stored "7", model id "7", flag "0" shows nothing.
        if (resModel.getHomeDiloage() != null &&
                !AdConfigHelper.isNullOrEmpty(resModel.getHomeDiloage().getId())) {
            CategoryModel homePopup = resModel.getHomeDiloage();
            if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeDiloage().getIsShowEverytime()) &&
                    resModel.getHomeDiloage().getIsShowEverytime().equals("1")) {
                AdConfigHelper.saveHomePopupId(this, resModel.getHomeDiloage().getId());
                AdConfigHelper.showHomePopup(this, homePopup);
            } else if (!MainActivity.this.getSharedPreferences("HomePopID", Context.MODE_PRIVATE).getString("HomePopID", "").equals(resModel.getHomeDiloage().getId())) {

                if (!AdConfigHelper.isNullOrEmpty(homePopup.getPackagename())) {
                    String appPackageName = homePopup.getPackagename();
                    PackageManager packageManager = getPackageManager();
                    boolean app_installed;
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, which is how app_installed becomes false.
                        packageManager.getPackageInfo(appPackageName, 0);
                        app_installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        app_installed = false;
                    }
                    if (!app_installed) {
                        AdConfigHelper.saveHomePopupId(this, resModel.getHomeDiloage().getId());
                        AdConfigHelper.showHomePopup(this, homePopup);
                    }
                } else {
                    AdConfigHelper.saveHomePopupId(this, resModel.getHomeDiloage().getId());
                    AdConfigHelper.showHomePopup(this, homePopup);
                }
            }
        }

        // Both notes load HTML with JavaScript enabled; each web view is made visible only when
        // its note is non-empty and otherwise keeps the layout's visibility.
        if (!AdConfigHelper.isNullOrEmpty(resModel.getHomeNote())) {
            homeNoteWebView.setVisibility(View.VISIBLE);
            homeNoteWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            homeNoteWebView.getSettings().setLoadWithOverviewMode(false);
            homeNoteWebView.setScrollContainer(true);
            homeNoteWebView.getSettings().setJavaScriptEnabled(true);
            homeNoteWebView.loadDataWithBaseURL(null, resModel.getHomeNote(), "text/html", "UTF-8", null);
        }
        if (!AdConfigHelper.isNullOrEmpty(resModel.getButtomeNote())) {
            bottomNoteWebView.setVisibility(View.VISIBLE);
            bottomNoteWebView.getSettings().setJavaScriptEnabled(true);
            bottomNoteWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            bottomNoteWebView.getSettings().setLoadWithOverviewMode(false);
            bottomNoteWebView.setScrollContainer(true);
            bottomNoteWebView.loadDataWithBaseURL(null, resModel.getButtomeNote(), "text/html", "UTF-8", null);
        }

        // The banner type picks the loader: "1" and "2" go to two helper methods with the banner
        // container, "3" draws a custom banner from the model's banner entry, and other values
        // load nothing.
        if (resModel.getBottemBanner() != null && resModel.getBottemBanner().getType() != null) {
            if (resModel.getBottemBanner().getType().matches("1")) {
                adConfigHelper.loadAdmobBanner(this, bannerContainer);
            } else if (resModel.getBottemBanner().getType().matches("2")) {
                adConfigHelper.loadBannerAd(this, bannerContainer);
            } else if (resModel.getBottemBanner().getType().matches("3")) {
                AdConfigHelper.loadCustomBanner(this, bannerContainer, resModel.getBottemBanner());
            }
        }

        // On ad type "1" an interstitial load starts here, in addition to those in onStart and
        // onResume.
        if (AdConfigHelper.getAdType(this).matches("1")) {
            adConfigHelper.loadInterstitial(this);
        }

        // With a menu banner entry but an empty image the view is hidden; without any entry its
        // visibility is left as the layout sets it.
        if (resModel.getMenuBanner() != null) {
            if (!AdConfigHelper.isNullOrEmpty(resModel.getMenuBanner().getImage())) {
                menuBannerImage.setVisibility(View.VISIBLE);
                // GIFs go through Glide with disk caching; all other images go through
                // Picasso.
                if (resModel.getMenuBanner().getImage().contains(".gif")) {
                    GlideRequestManager.with(this).load(resModel.getMenuBanner().getImage())
                            .apply(GlideRequestOptions
                                    .diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY)).
                            into(menuBannerImage);
                } else {
                    Picasso.get().load(resModel.getMenuBanner().getImage()).into(menuBannerImage, null);
                }
                menuBannerImage.setOnClickListener(new MenuBannerClickListener(this, resModel));
            } else {
                menuBannerImage.setVisibility(View.GONE);
            }
        }
        // Any difference between the model's version string and the installed versionName opens
        // the update dialog, not only a newer one: model "1.2" against installed "1.3" still
        // triggers it. The version label is set only inside this branch.
        if (resModel.getAppVersion() != null) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String versionName = packageInfo.versionName;
                versionText.setText("Version: " + versionName);
                if (!resModel.getAppVersion().equals(versionName)) {
                    AdConfigHelper.showUpdateDialog(this, resModel.getIsForupdate(), resModel.getAppUrl(), resModel.getUpdateMessage());
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }


        // Reads the notification flag; the reset call comes before openNotificationData, and a
        // payload that fails to parse is passed on as null. Any exception in this block is logged
        // and onCreate continues.
        try {
            SharedPreferences notificationPrefs = MainActivity.this.getSharedPreferences("IsFromnotification", Context.MODE_PRIVATE);
            boolean isFromNotification = (notificationPrefs != null ? notificationPrefs.getBoolean("IsFromnotification", false) : false);
            if (isFromNotification) {
                AdConfigHelper.setFromNotification(this, false);
                CategoryModel notificationData = null;
                try {
                    String notificationJson = PreferenceManager.getDefaultSharedPreferences(this).getString("NDATA", "");
                    notificationData = gson.fromJson(notificationJson, CategoryModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdConfigHelper.openNotificationData(this, notificationData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The share row's listener gets the model and 0; onRequestPermissionsResult replays a
        // click on this row after a grant.
        shareAppMenu.setOnClickListener(new ShareAppClickListener(MainActivity.this, resModel, 0));
        l1.I(false, null);

        // A second native ad request, separate from the exit dialog one: videos start muted,
        // NativeAdCallback and NativeAdViewListener share nativeAdHolder, and the request is
        // skipped when the unit id is empty. The local adLoader hides the field of the same name.
        String nativeId = AdConfigHelper.getNativeAdUnitId(this);
        NativeAdHolder nativeAdHolder = new NativeAdHolder();
        if (!TextUtils.isEmpty(nativeId)) {
            AdLoader.Builder builder = new AdLoader.Builder(this, nativeId);
            builder
                    .forNativeAd(new NativeAdCallback(adConfigHelper, nativeAdHolder, 3))
                    .withAdListener(new NativeAdViewListener(nativeAdHolder));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binds a loaded NativeAd into mainActivity.adView and puts that view into adLayout. The asset
     * views are registered by id first, then the headline and media are set unconditionally, while
     * body and call-to-action depend on the ad's data.
     */
    public static void populateNativeAd(MainActivity mainActivity, FrameLayout adLayout, NativeAd nativeAd) {
        mainActivity.adView.setMediaView((MediaView) mainActivity.adView.findViewById(R.id.ad_media));

        mainActivity.adView.setHeadlineView(mainActivity.adView.findViewById(R.id.ad_headline));
        mainActivity.adView.setBodyView(mainActivity.adView.findViewById(R.id.ad_body));
        mainActivity.adView.setCallToActionView(mainActivity.adView.findViewById(R.id.ad_call_to_action));
        mainActivity.adView.setIconView(mainActivity.adView.findViewById(R.id.ad_app_icon));
        mainActivity.adView.setStarRatingView(mainActivity.adView.findViewById(R.id.ad_stars));
        mainActivity.adView.setAdvertiserView(mainActivity.adView.findViewById(R.id.ad_advertiser));
        ((TextView) mainActivity.adView.getHeadlineView()).setText(nativeAd.getHeadline());


        mainActivity.adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        mainActivity.adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);


        // INVISIBLE rather than GONE keeps the missing body's space in the layout, and the
        // call-to-action below is treated the same way.
        if (nativeAd.getBody() == null) {
            mainActivity.adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            mainActivity.adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) mainActivity.adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            mainActivity.adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            mainActivity.adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) mainActivity.adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // setNativeAd comes after all asset views are registered and filled, so the ad is tied to
        // the finished view; removeAllViews then leaves adView as the container's only child.
        mainActivity.adView.setNativeAd(nativeAd);
        adLayout.removeAllViews();
        adLayout.addView(mainActivity.adView);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String message;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request with code 74 is handled. An empty result array means the request was
        // interrupted and is treated as denied. A grant replays the share menu click.
        if (requestCode == 74) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareAppMenu.performClick();
                message = "Permission Granted";
            } else {
                message = "Permission denied";
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests a new interstitial on every resume when the ad type is "1", using the model's
     * interstitial id; InterstitialLoadCallback receives this activity, and onBackPressed shows
     * whatever mInterstitialAd holds.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AdConfigHelper.getAdType(this).matches("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, resModel.getGoogole_indstrialID(), adRequest, new InterstitialLoadCallback(this));
        }
    }

    /**
     * Same request as in onResume; onStart runs just before onResume, so a fresh start requests
     * two interstitial loads in a row.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (AdConfigHelper.getAdType(this).matches("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, resModel.getGoogole_indstrialID(), adRequest, new InterstitialLoadCallback(this));
        }
    }
}
