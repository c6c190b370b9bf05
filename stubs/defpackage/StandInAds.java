// Stand-in switch for the ad SDK stand-ins (Facebook Audience Network, Google Mobile Ads): not an SDK class.
package defpackage;

import android.os.Handler;
import android.os.Looper;

/**
 * With fill false (the default) every stand-in ad load ends in "no fill"; only a test sets it true.
 * Every callback is posted to the main looper, so a listener set right after the load call still
 * gets it.
 */
public final class StandInAds {
    public static boolean fill = false;

    private StandInAds() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Posts onFill or onNoFill, chosen by the switch at the time of the load call. */
    public static void load(Runnable onFill, Runnable onNoFill) {
        post(fill ? onFill : onNoFill);
    }
}
