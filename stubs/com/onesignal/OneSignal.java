// Stand-in for the OneSignal push SDK under the obfuscated names the app calls; no registry serves it.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int g, f_3;
    static Context context;
    static String appId;

    public static void A(Context c) { context = c; }
    public static void S(String id) { appId = id; }
}
