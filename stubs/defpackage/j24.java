// Stand-in for the Google Mobile Ads remote AdLoader builder under the short name j24 (g5 = native listener, y0 = ad listener, e4 = build); Loader is the remote AdLoader (X0 = loadAd).
package defpackage;

import android.os.RemoteException;

public final class j24 {
    private no0 nativeListener;
    private s04 adListener;

    public void g5(no0 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void y0(s04 listener) throws RemoteException {
        adListener = listener;
    }

    public Loader e4() throws RemoteException {
        return new Loader(nativeListener, adListener);
    }

    public static final class Loader {
        private final no0 nativeListener;
        private final s04 adListener;

        Loader(no0 nativeListener, s04 adListener) {
            this.nativeListener = nativeListener;
            this.adListener = adListener;
        }

        /** Posts the loaded native ad to the native listener, or s(no fill) to the ad listener. */
        public void X0(z04 request) throws RemoteException {
            // No request is made; the SDK loads a real ad, here it is a fixed one or no fill.
            StandInAds.load(new Runnable() {
                @Override
                public void run() {
                    if (nativeListener != null) {
                        nativeListener.a.m(new b50("Test Ad", "Install"));
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.a.s(AdMobRequest.ERROR_CODE_NO_FILL);
                    }
                }
            });
        }
    }
}
