// Stand-in for an obfuscated OneSignal class; no registry serves it.
package com.onesignal;

public class l1 {
    static boolean flag;
    static Object value;

    public static void I(boolean b, Object o) { flag = b; value = o; }
}
