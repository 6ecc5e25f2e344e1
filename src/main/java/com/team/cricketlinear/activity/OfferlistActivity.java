/*
 * Shows an offer list and a native ad, both read from the static MainActivity.cachedResponse,
 * which must be filled before this activity opens. onCreate binds the views, chooses which native
 * ad layout to show and load from getNativeAdType, and wires the back button. It then fills the
 * list or shows the no-found text.
 */
package com.team.cricketlinear.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.team.cricketlinear.R;

import unnamed.AboutUsClickListener;
import unnamed.AdConfigHelper;
import unnamed.OfferListAdapter;

public class OfferlistActivity extends AppCompatActivity {
  public   ImageView backButton;
  public RecyclerView offerListView;
  public CardView   nativeAdCard;

  public FrameLayout lovinAdLayout, adLayout;
   public AdConfigHelper adManager;
   public TextView noFoundText;
    public static final int NORMAL_STYLE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerlist);
        backButton = findViewById(R.id.ivBack);
        offerListView = findViewById(R.id.rvOfferList);
        nativeAdCard = findViewById(R.id.cardNative);
        lovinAdLayout = findViewById(R.id.adLayoutLovin);
        adLayout = findViewById(R.id.adLayout);
        noFoundText = findViewById(R.id.txtNofound);
        adManager = new AdConfigHelper();
        // Type "1" shows adLayout and loads an ad with getNativeAdUnitId. Type "2" shows the lovin
        // layout and the native card, then loads with getNativeAdUnitIdLovin. A null response, a
        // null type or any other value changes no visibility, and nativeAdCard is set only in the
        // "2" branch.
        if (MainActivity.cachedResponse != null &&MainActivity.cachedResponse.getNativeAdType() != null)
{
    if (MainActivity.cachedResponse.getNativeAdType().matches("1")) {
        lovinAdLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        adManager.loadNativeAd(this, AdConfigHelper.getNativeAdUnitId(this), adLayout);
    } else if (MainActivity.cachedResponse.getNativeAdType().matches("2")) {
        lovinAdLayout.setVisibility(View.VISIBLE);
        nativeAdCard.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.GONE);
        adManager.loadLovinNativeAd(this, AdConfigHelper.getNativeAdUnitIdLovin(this), lovinAdLayout);
    }

}

        // Wired before the list check, so back works whether or not cachedResponse is null.
        backButton.setOnClickListener(new AboutUsClickListener(this,1));
        if (MainActivity.cachedResponse != null) {
            // A null or empty offer list shows the no-found text. A null cachedResponse skips this
            // whole block, so both the text and the list keep their layout visibility.
            if (MainActivity.cachedResponse.getOfferList() == null || MainActivity.cachedResponse.getOfferList().size() <= 0) {
               noFoundText.setVisibility(View.VISIBLE);
            } else {
                noFoundText.setVisibility(View.GONE);
                OfferListAdapter offerAdapter = new OfferListAdapter(this, MainActivity.cachedResponse.getOfferList());
                offerListView.setAdapter(offerAdapter);
                offerListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            }
        }
    }

}
