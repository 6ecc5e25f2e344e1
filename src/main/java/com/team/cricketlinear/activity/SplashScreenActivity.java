package com.team.cricketlinear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.team.cricketlinear.MyApplication;
import com.team.cricketlinear.R;
import com.team.cricketlinear.model.ResponseModel;

import unnamed.ContentClient;

/**
 * Launcher. Fetches the home content, keeps its JSON for MainActivity and its ad settings under
 * "ADS", starts the AppLovin app-open manager, then opens MainActivity. With no content it says so
 * and opens nothing.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /** False until the splash has handed over, so no app-open ad covers the first start. */
    public static boolean canShowAppOpen = false;
    public static boolean isMainStarted = false;
    public static ResponseModel homeResponse;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        statusText = findViewById(R.id.txtStatus);
        ContentClient.fetch(this, "home", (json, model) -> {
            if (model == null) {
                statusText.setText("Server not reachable. Please try again later.");
                return;
            }
            homeResponse = model;
            getSharedPreferences("HomeData", MODE_PRIVATE).edit().putString("HomeData", json).apply();
            getSharedPreferences("ADS", MODE_PRIVATE).edit()
                    .putString("googleStatus", model.getGoogleStatus())
                    .putString("adType", model.getAdType())
                    .putString("gAppopenCon", model.getGoogole_appopenID())
                    .putString("gBannerCon", model.getGoogole_bannerID())
                    .putString("gNativeCon", model.getGoogole_nativeID())
                    .putString("gInterCon", model.getGoogole_indstrialID())
                    .putString("lovinAppopenCon", model.getLovin_appopenID())
                    .putString("lovinBannerCon", model.getLovin_bannerID())
                    .putString("lovinNativeCon", model.getLovin_nativeID())
                    .apply();
            AppLovinSdk.getInstance(this).initializeSdk();
            new MyApplication.ExampleAppOpenManager(getApplicationContext());
            canShowAppOpen = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
