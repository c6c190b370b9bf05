// Stand-in for the Google Mobile Ads interstitial manager under a readable name: holds the remote ad of the current load.
package defpackage;

public final class InterstitialAdManager {
    public RemoteInterstitialAd remoteAd;
}
