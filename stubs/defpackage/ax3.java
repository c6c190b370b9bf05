// Stand-in for the Google Mobile Ads app-open ad implementation under the short name ax3: a = the remote ad (P3 = show), b = its presentation callback holding the d40.
package defpackage;

import android.os.RemoteException;

public final class ax3 extends m40 {
    public final RemoteAppOpenAd a = new RemoteAppOpenAd();
    public final Presentation b = new Presentation();

    public static final class Presentation {
        public d40 b;
    }

    public static final class RemoteAppOpenAd {
        /** Shows the ad: posts onAdShowedFullScreenContent, then onAdDismissedFullScreenContent. */
        public void P3(nh0 activity, final Presentation presentation) throws RemoteException {
            // Shows nothing and ignores the activity, unlike the SDK, which displays the ad.
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    if (presentation.b != null) {
                        presentation.b.onAdShowedFullScreenContent();
                    }
                }
            });
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    if (presentation.b != null) {
                        presentation.b.onAdDismissedFullScreenContent();
                    }
                }
            });
        }
    }
}
