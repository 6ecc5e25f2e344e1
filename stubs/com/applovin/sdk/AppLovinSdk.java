// Stand-in for AppLovin MAX; no registry serves it.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private boolean initialized;

    public static AppLovinSdk getInstance(Context c) { return INSTANCE; }
    public void initializeSdk() { initialized = true; }
    public boolean isInitialized() { return initialized; }
}
