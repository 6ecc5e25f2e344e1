/*
 * Builds a team preview screen entirely from the static MatchDetailsActivity.matchResponse, which
 * must already be filled when this activity is created. onCreate binds the views first. It then
 * uses the response's teampreview section to pick a full-screen ad and to fill the top and bottom
 * banner containers. After that it shows the team note, the team list or a "To Be Updated!"
 * message, and any mini ads. When matchResponse is null, only the back button is wired and every
 * view keeps the visibility its layout gave it.
 */
package com.team.cricketlinear.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.team.cricketlinear.R;
import com.team.cricketlinear.model.ResponseModel;

import unnamed.AdConfigHelper;
import unnamed.MiniAdLoader;
import unnamed.TeamListAdapter;

/**
 * The fields are public and are assigned once in onCreate, so each one stays null until
 * setContentView and its findViewById call have run.
 */
public class MatchPreviewActivity extends AppCompatActivity {
    public ImageView backButton;
    public AdConfigHelper adManager;
    public LinearLayout bottomBannerContainer, topBannerContainer;
    public RecyclerView teamListView;
    public MiniAdLoader miniAdLoader;
    public TextView noteText,noDataText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_preview);
        backButton = findViewById(R.id.ivBack);
        teamListView = findViewById(R.id.rcTeamList);
        noteText = findViewById(R.id.txtNote);
        noDataText = findViewById(R.id.txtNoData);
        adManager = new AdConfigHelper();
        bottomBannerContainer = findViewById(R.id.banner_container_bottom);
        topBannerContainer = findViewById(R.id.banner_container_top);
        miniAdLoader = new MiniAdLoader(this);
        // All content below comes from this static response. When it is null the screen gets no
        // ads, no note and no list.
        if (MatchDetailsActivity.matchResponse != null) {
            if (MatchDetailsActivity.matchResponse.getTeampreview() != null) {
                // isNullOrEmpty guards the flag before matches is called, so a missing flag shows
                // no full-screen ad. String.matches needs its regex to cover the whole string, so
                // "1" matches only exactly "1"; a value such as " 1" or "11" fails both branches
                // and no ad is shown.
                if (!AdConfigHelper.isNullOrEmpty(MatchDetailsActivity.matchResponse.getTeampreview().getIsShowIndstrial())) {
                    if (MatchDetailsActivity.matchResponse.getTeampreview().getIsShowIndstrial().matches("1")) {
                        adManager.showInterstitialAd(this);
                    } else if (MatchDetailsActivity.matchResponse.getTeampreview().getIsShowIndstrial().matches("2")) {
                        // Only the value "2" reaches the failover call, which takes getAdFailUrl
                        // from the same teampreview section.
                        adManager.showFailoverAd(this, MatchDetailsActivity.matchResponse.getTeampreview().getAdFailUrl());
                    }
                }


                // Each banner is chosen from its own type field. A null section, a null type or
                // any value other than "1", "2" or "3" leaves that container empty. Type "3"
                // passes the whole ad object to loadCustomBanner, while the other two types pass
                // only the container.
                if (MatchDetailsActivity.matchResponse.getTeampreview().getTopAds() != null) {
                    if (MatchDetailsActivity.matchResponse.getTeampreview().getTopAds().getType() != null) {
                        if (MatchDetailsActivity.matchResponse.getTeampreview().getTopAds().getType().matches("1")) {
                            adManager.loadAdmobBanner(this, topBannerContainer);
                        } else if (MatchDetailsActivity.matchResponse.getTeampreview().getTopAds().getType().matches("2")) {
                            adManager.loadBannerAd(this, topBannerContainer);
                        } else if (MatchDetailsActivity.matchResponse.getTeampreview().getTopAds().getType().matches("3")) {
                            AdConfigHelper.loadCustomBanner(this, topBannerContainer, MatchDetailsActivity.matchResponse.getTeampreview().getTopAds());
                        }
                    }
                }

                // Same selection as the top banner, applied to getBottemBanner and
                // bottomBannerContainer. For example, type "3" at the top and "1" at the bottom
                // load a custom banner above and loadAdmobBanner below.
                if (MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner() != null) {
                    if (MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner().getType() != null) {
                        if (MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner().getType().matches("1")) {
                            adManager.loadAdmobBanner(this, bottomBannerContainer);
                        } else if (MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner().getType().matches("2")) {
                            adManager.loadBannerAd(this, bottomBannerContainer);
                        } else if (MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner().getType().matches("3")) {
                            AdConfigHelper.loadCustomBanner(this, bottomBannerContainer, MatchDetailsActivity.matchResponse.getTeampreview().getBottemBanner());
                        }
                    }
                }

            }
            // This step and the list step sit outside the getTeampreview check, so they still run
            // when that section is null. A null or empty note uses GONE, so the TextView takes no
            // space.
            if (!AdConfigHelper.isNullOrEmpty(MatchDetailsActivity.matchResponse.getTeamNote())) {
                noteText.setVisibility(View.VISIBLE);
                noteText.setText(MatchDetailsActivity.matchResponse.getTeamNote());
            } else {
                noteText.setVisibility(View.GONE);
            }
            // if team list found then show otherwise show no data found;
            if (MatchDetailsActivity.matchResponse.getTeamList() != null && MatchDetailsActivity.matchResponse.getTeamList().size() > 0) {
                teamListView.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
                // The layout manager is vertical and not reversed. The adapter receives the list
                // exactly as getTeamList returns it.
                teamListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                TeamListAdapter teamAdapter = new TeamListAdapter(MatchDetailsActivity.matchResponse.getTeamList());
                teamListView.setAdapter(teamAdapter);
            } else {
                teamListView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                // The text is set in code, so it replaces whatever text the layout gave txtNoData.
                noDataText.setText("To Be Updated!");
            }

            // Mini ads load whenever getMiniAds is non-null, whether or not the team list was
            // empty.
            if (MatchDetailsActivity.matchResponse.getMiniAds() != null) {
                miniAdLoader.loadMiniAd(this, MatchDetailsActivity.matchResponse.getMiniAds());
            }
        }
        // The listener is wired outside the response check, so back works even when matchResponse
        // is null.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
