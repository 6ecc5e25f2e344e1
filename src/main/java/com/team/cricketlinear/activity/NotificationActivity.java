/*
 * Shows a notification list together with an optional HTML note, a top image that can open a link,
 * mini ads and a bottom banner, all taken from a ResponseModel passed to showNotificationContent.
 * onCreate binds the views, creates the ad helpers, constructs a NotificationInitHelper with this
 * activity and attaches a ContactUsClickListener to the back button. The full-screen ad type is
 * read through AdConfigHelper.getAdType; the failover URL and all list and banner content come
 * from the model.
 */
package com.team.cricketlinear.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.team.cricketlinear.R;
import com.team.cricketlinear.model.ResponseModel;

import unnamed.AdConfigHelper;
import unnamed.CacheStrategies;
import unnamed.ContactUsClickListener;
import unnamed.GlideRequestOptions;
import unnamed.MiniAdLoader;
import unnamed.NotificationInitHelper;
import unnamed.NotificationListAdapter;

public class NotificationActivity extends AppCompatActivity {
  public   ImageView backButton;
  public   RecyclerView notificationListView;
  public   TextView noFoundText;
  public AdConfigHelper adManager;

  public static final int NORMAL_STYLE = 0;
    public WebView noteWebView;
    public LinearLayout bannerContainer;
    public ImageView topBannerImage;
    public MiniAdLoader miniAdLoader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        backButton = findViewById(R.id.ivBack);
        notificationListView = findViewById(R.id.rvHowToEarnlist);
        noFoundText = findViewById(R.id.txtNofound);
        noteWebView = findViewById(R.id.webNote);
        adManager = new AdConfigHelper();
        miniAdLoader = new MiniAdLoader(this);
        topBannerImage = findViewById(R.id.imgTopBanner);
        bannerContainer = findViewById(R.id.banner_container);
        new NotificationInitHelper(this);
        backButton.setOnClickListener(new ContactUsClickListener(this,1));

    }

    /**
     * The full-screen ad is decided before the list check, so it appears even when there are no
     * notifications. Only an exact "1" or "2" from getAdType triggers an ad, since matches must
     * cover the whole string.
     */
    public void showNotificationContent(final ResponseModel model) {
        if (AdConfigHelper.getAdType(this).matches("1")) {
            adManager.showInterstitialAd(this);
        } else if (AdConfigHelper.getAdType(this).matches("2")) {
            adManager.showFailoverAd(this, model.getAdFailUrl());
        }
        // we will show only if notification list found otherwise we will show no notification text on view.
        if (model.getNotificationList() != null && model.getNotificationList().size() > 0) {
            // Without a note, the WebView is left at whatever visibility the layout gave it; this
            // method never hides it.
            if (!AdConfigHelper.isNullOrEmpty(model.getHomeNote())) {
                noteWebView.setVisibility(View.VISIBLE);
                noteWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                noteWebView.getSettings().setLoadWithOverviewMode(false);
                noteWebView.setScrollContainer(true);
                noteWebView.getSettings().setJavaScriptEnabled(true);
                // The note is raw HTML loaded with null base and history URLs. JavaScript and
                // automatic window opening are switched on first, so they apply to this load.
                noteWebView.loadDataWithBaseURL(null,model.getHomeNote(), "text/html", "UTF-8",null);
            }
            noFoundText.setVisibility(View.GONE);
            NotificationListAdapter notificationAdapter = new NotificationListAdapter(this, model.getNotificationList());
            // The adapter and a vertical, non-reversed LinearLayoutManager are both set on the
            // same line. The adapter receives this activity and the list exactly as
            // getNotificationList returns it.
            notificationListView.setAdapter(notificationAdapter);notificationListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            if (model.getMiniAds() != null) {
                miniAdLoader.loadMiniAd(this, model.getMiniAds());
            }
            if (!AdConfigHelper.isNullOrEmpty(model.getTopImage())) {
                topBannerImage.setVisibility(View.VISIBLE);
                // A ".gif" substring anywhere in the URL routes it to Glide, which can play
                // animation. Other URLs use Picasso with no callback.
                if (model.getTopImage().contains(".gif")) {
                    Glide.with(this.getApplicationContext()).load(model.getTopImage()).apply(GlideRequestOptions.diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY)).into(topBannerImage);
                } else {
                    Picasso.get().load(model.getTopImage()).into(topBannerImage,null);
                }
                // The click reads getTopUrl from the captured model at click time and opens it
                // only when it is non-empty.
                topBannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AdConfigHelper.isNullOrEmpty(model.getTopUrl())) {
                            AdConfigHelper.openUrl(NotificationActivity.this, model.getTopUrl());
                        }
                    }
                });
            } else {
                topBannerImage.setVisibility(View.GONE);
            }

            // The banner type selects among three loaders: "1" gives an AdMob banner, "2" gives
            // loadBannerAd, and "3" gives a custom banner built from the banner object. Other
            // values load nothing.
            if (model.getBottemBanner() != null) {
                if (model.getBottemBanner().getType().matches("1")) {
                    adManager.loadAdmobBanner(this, bannerContainer);
                } else if (model.getBottemBanner().getType().matches("2")) {
                    adManager.loadBannerAd(this, bannerContainer);
                } else if (model.getBottemBanner().getType().matches("3")) {
                    AdConfigHelper.loadCustomBanner(this, bannerContainer, model.getBottemBanner());
                }
            }
        } else {
            // An empty or null list shows only this text; mini ads, the top image and the banner
            // are skipped entirely.
            noFoundText.setVisibility(View.VISIBLE);
        }
    }

}
