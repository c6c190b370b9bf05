// Stand-in for the Google Mobile Ads AppOpenAd under the short name m40: a(...) = load; m40.a = its load callback.
package defpackage;

import android.content.Context;

public abstract class m40 {
    public abstract static class a {
        public abstract void onAdLoaded(m40 ad);
    }

    /** With fill, posts a loaded ax3 to the callback; with no fill the ad is not delivered. */
    public static void a(Context context, String adUnitId, AdMobRequest request, int orientation, final a callback) {
        // With no fill nothing is posted; the SDK would call onAdFailedToLoad.
        if (StandInAds.fill) {
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdLoaded(new ax3());
                }
            });
        }
    }
}
