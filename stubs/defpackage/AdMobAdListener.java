// Stand-in for the Google Mobile Ads AdListener of the interstitial, under a readable name.
package defpackage;

public abstract class AdMobAdListener {
    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
