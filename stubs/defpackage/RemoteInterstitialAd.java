// Stand-in for the Google Mobile Ads remote interstitial (the service-side ad) under a readable name.
package defpackage;

import android.os.RemoteException;

public final class RemoteInterstitialAd {
    boolean loaded;

    /**
     * Returns the field and never throws; a real remote call can fail with RemoteException.
     */
    public boolean isLoaded() throws RemoteException {
        return loaded;
    }
}
