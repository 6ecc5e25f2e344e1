/*
 * Shows app-open ads when the app process comes to the foreground, through Google Mobile Ads in
 * the Application itself or AppLovin MAX in the nested manager. Process ON_START events drive both
 * paths, and the activity callbacks keep currentActivity pointing at the latest started or resumed
 * activity for the Google ad to show on. Ad unit ids are read from the "ADS" shared preferences.
 * Both paths only show while SplashScreenActivity.canShowAppOpen is true. The static isShowingAd
 * flag is shared by the MAX listener callbacks.
 */
package com.team.cricketlinear;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;
import com.team.cricketlinear.activity.SplashScreenActivity;

import unnamed.AdConfigHelper;
import unnamed.AppOpenCallback;

public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onAdLoaded; while non-null, loadAppOpenAd returns early and onStart shows this
     * ad instead of loading.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * The MAX manager sets this before showing and clears it on hide, display failure or load
     * failure; while it is true, that manager's onStart shows nothing.
     */
    public static boolean isShowingAd = false;
    /**
     * Assigned in onCreate; loadAppOpenAd and onStart read preferences through it, so they need
     * onCreate to have run first.
     */
    public static Context appContext;
    public Activity currentActivity;

    /**
     * Loading is asynchronous: the ad lands in appOpenAd through the callback, so it is shown on a
     * later ON_START, not the one that requested it.
     */
    public void loadAppOpenAd() {
        if (appOpenAd != null) {
            return;
        }
        // Change the orientation parameter according to your app settings
        int orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.e("add--)", String.valueOf(ad));
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        // The ad unit id comes from the "ADS" preferences key "gAppopenCon"; without one no ad is
        // requested.
        if (!AdConfigHelper.isNullOrEmpty(appContext.getSharedPreferences("ADS", MODE_PRIVATE).getString("gAppopenCon", ""))) {
            // Even with an ad unit id, nothing is requested while the splash screen blocks
            // app-open ads.
            if (SplashScreenActivity.canShowAppOpen) {
                // Request an ad
                AdRequest adRequest = new AdRequest.Builder().build();
                AppOpenAd.load(
                        this, appContext.getSharedPreferences("ADS", MODE_PRIVATE).getString("gAppopenCon", ""), adRequest,
                        orientation, loadCallback);
            }
        }
    }

    /**
     * The constructor registers for process lifecycle events and starts the first load at once;
     * each hide or display failure preloads the next ad.
     */
    public static class ExampleAppOpenManager implements LifecycleObserver, MaxAdListener {

        public Context context;
        public MaxAppOpenAd maxAppOpenAd;

        public ExampleAppOpenManager(Context context) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.context = context;
            // The "lovinAppopenCon" value is the ad unit id here and is passed again to showAd.
            maxAppOpenAd = new MaxAppOpenAd(context.getSharedPreferences("ADS", MODE_PRIVATE).getString("lovinAppopenCon", ""), context);

            maxAppOpenAd.setListener(this);
            maxAppOpenAd.loadAd();
            Log.e("isShowingAdLovin--)",isShowingAd+"");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // Every check must pass to show: no ad already up, an ad object, an initialized SDK,
            // the splash gate open and a ready ad; if the ad is not ready yet, this start only
            // reloads.
            if (!isShowingAd) {
                if (maxAppOpenAd != null) {
                    if (AppLovinSdk.getInstance(context).isInitialized()) {
                        if (SplashScreenActivity.canShowAppOpen) {
                            if (maxAppOpenAd.isReady()) {
                                // Set before showAd so a second ON_START while the ad is on screen
                                // does not show it again.
                                isShowingAd = true;
                                maxAppOpenAd.showAd(
                                        context.getSharedPreferences("ADS", MODE_PRIVATE).getString("lovinAppopenCon", ""));
                            } else {
                                maxAppOpenAd.loadAd();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // Reloads first so a fresh ad can be ready for the next foreground, then lets onStart
            // show again.
            maxAppOpenAd.loadAd();
            isShowingAd = false;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            maxAppOpenAd.loadAd();
            isShowingAd = false;
        }

        // MAX AppOpen Ad Listener
        @Override
        public void onAdLoaded(final MaxAd maxAd) {
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            // No retry here; the next onStart that finds the ad not ready calls loadAd again.
            isShowingAd = false;
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.g = 7;
        OneSignal.f_3 = 1;
        // OneSignal Initialization
        OneSignal.A(this);
        OneSignal.S("YOUR_ONESIGNAL_APP_ID");
        Log.e("getGoolge--)", "" + AdConfigHelper.getGoogleStatus(appContext));
        if (AdConfigHelper.getGoogleStatus(appContext).matches("1")) {
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // matches needs the whole string to be "1", so a value such as "10" turns the Google path
        // off.
        if (AdConfigHelper.getGoogleStatus(appContext).matches("1")) {
            // For example, on the first foreground appOpenAd is null, so a load starts; once
            // onAdLoaded stores the ad, the next ON_START shows it.
            if (appOpenAd != null && SplashScreenActivity.canShowAppOpen) {
                AppOpenCallback callback = new AppOpenCallback(this);
                appOpenAd.setFullScreenContentCallback(callback);
                // Shown on the activity last tracked by onActivityStarted or onActivityResumed.
                appOpenAd.show(currentActivity);
            } else {
                loadAppOpenAd();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updated on start and on resume, so the most recent visible activity is the one an ad is
        // shown on.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared so that no destroyed activity stays referenced; a newer one stays tracked.
        if (currentActivity == activity) currentActivity = null;
    }
}
