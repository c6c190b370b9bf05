// Stand-in for the Google Mobile Ads log utility and precondition check under the short name zb0.
package defpackage;

import android.util.Log;

public final class zb0 {
    private static final String TAG = "Ads";

    private zb0() {
    }

    public static <T> T p(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void f2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void o2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void v2(String message) {
        Log.w(TAG, message);
    }
}
