/*
 * Shows a list of apps with an optional HTML note, a clickable top image, mini ads and a bottom
 * banner, all driven by a ResponseModel passed to showMoreAppContent. onCreate only binds views,
 * creates the two ad helpers, constructs an AppInitHelper with this activity and sets the back
 * listener. Nothing but the layout appears until showMoreAppContent runs. The full-screen ad
 * choice comes from AdConfigHelper.getAdType for this context; every other piece of content comes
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
import unnamed.AppInitHelper;
import unnamed.AppListAdapter;
import unnamed.CacheStrategies;
import unnamed.GlideRequestOptions;
import unnamed.MiniAdLoader;
import unnamed.MoreAppBackListener;

public class MoreAppActivity extends AppCompatActivity {
  public   ImageView backButton;
    public AdConfigHelper adManager;
    public RecyclerView appListView;
    public TextView noFoundText;
    public static final int NORMAL_STYLE = 0;
    public WebView noteWebView;
    public LinearLayout bannerContainer;
    public ImageView topBannerImage;
    public MiniAdLoader miniAdLoader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        backButton = findViewById(R.id.ivBack);
        appListView = findViewById(R.id.rvMoreApp) ;
        noFoundText = findViewById(R.id.txtNofound);
        noteWebView = findViewById(R.id.webNote);
        adManager = new AdConfigHelper();
        miniAdLoader = new MiniAdLoader(this);
        topBannerImage = findViewById(R.id.imgTopBanner);
        bannerContainer = findViewById(R.id.banner_container);

        new AppInitHelper(this);
        backButton.setOnClickListener(new MoreAppBackListener(this,1));


    }
    /**
     * The ad choice runs first, before the list is checked, so an empty app list still gets an
     * interstitial or failover ad before the no-found text shows. getAdType may be called twice.
     * Any value other than exactly "1" or "2" shows no full-screen ad, because matches needs the
     * whole string to fit.
     */
    public void showMoreAppContent(final ResponseModel model) {
        if (AdConfigHelper.getAdType(this).matches("1")) {
            adManager.showInterstitialAd(this);
        } else if (AdConfigHelper.getAdType(this).matches("2")) {
            adManager.showFailoverAd(this, model.getAdFailUrl());
        }
        // we will show only if app list found otherwise we will show no found text on view.
        if (model.getAppList() != null && model.getAppList().size() > 0) {
            // When the home note is null or empty, nothing here changes the WebView's visibility,
            // so it keeps its layout setting.
            if (!AdConfigHelper.isNullOrEmpty(model.getHomeNote())) {
                noteWebView.setVisibility(View.VISIBLE);
                noteWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                noteWebView.getSettings().setLoadWithOverviewMode(false);
                noteWebView.setScrollContainer(true);
                // JavaScript is enabled before loading, so scripts in the note can run. The HTML
                // string loads as text/html in UTF-8, with a null base URL and a null history URL.
                noteWebView.getSettings().setJavaScriptEnabled(true);
                noteWebView.loadDataWithBaseURL(null,model.getHomeNote(), "text/html", "UTF-8",null);
            }
            noFoundText.setVisibility(View.GONE);
            // The adapter takes this activity and the model's list. The layout manager uses the
            // application context and a vertical, non-reversed orientation.
            AppListAdapter appListAdapter = new AppListAdapter(this, model.getAppList());
            appListView.setAdapter(appListAdapter);
            appListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            if (model.getMiniAds() != null) {
                miniAdLoader.loadMiniAd(this, model.getMiniAds());
            }
            if (!AdConfigHelper.isNullOrEmpty(model.getTopImage())) {
                topBannerImage.setVisibility(View.VISIBLE);
                // Any URL containing ".gif" anywhere, such as "a.gif?v=2", goes through Glide so
                // it can animate. All others go through Picasso.
                if (model.getTopImage().contains(".gif")) {
                    Glide.with(this.getApplicationContext()).load(model.getTopImage()).apply(GlideRequestOptions.diskCacheStrategyOf(CacheStrategies.DEFAULT_STRATEGY)).into(topBannerImage);
                } else {
                   Picasso.get().load(model.getTopImage()).into(topBannerImage,null);
                }
                // The listener captures the final model and reads getTopUrl only when clicked. If
                // the URL is null or empty, the image stays clickable but does nothing.
                topBannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AdConfigHelper.isNullOrEmpty(model.getTopUrl())) {
                            AdConfigHelper.openUrl(MoreAppActivity.this, model.getTopUrl());
                        }
                    }
                });
            } else {
                topBannerImage.setVisibility(View.GONE);
            }

            // The type picks loadAdmobBanner for "1", loadBannerAd for "2", or loadCustomBanner
            // with the whole banner object for "3". Any other value leaves bannerContainer
            // untouched.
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
            // The empty-list path sets only the no-found text. The WebView, top image and banner
            // keep their layout visibility, and mini ads are not loaded.
            noFoundText.setVisibility(View.VISIBLE);
        }
    }

}
