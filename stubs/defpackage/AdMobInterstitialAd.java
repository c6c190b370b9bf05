// Stand-in for the Google Mobile Ads InterstitialAd under a readable name.
package defpackage;

import android.content.Context;

public final class AdMobInterstitialAd {
    public final InterstitialAdManager manager = new InterstitialAdManager();
    private String adUnitId;
    private AdMobAdListener adListener;

    public AdMobInterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdMobAdListener listener) {
        adListener = listener;
    }

    /** Reports onAdLoaded (the remote ad is then loaded) or onAdFailedToLoad(no fill), posted. */
    public void loadAd(AdMobRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        // The request is ignored in this stub, test devices included, unlike Google Mobile Ads,
        // which sends it with the ad request.
        final RemoteInterstitialAd remoteAd = new RemoteInterstitialAd();
        manager.remoteAd = remoteAd;
        StandInAds.load(new Runnable() {
            @Override
            public void run() {
                remoteAd.loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdMobRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Shows a loaded ad once: posts onAdOpened, then onAdClosed. */
    public void show() {
        RemoteInterstitialAd remoteAd = manager.remoteAd;
        if (remoteAd == null || !remoteAd.loaded) {
            return;
        }
        remoteAd.loaded = false;
        final AdMobAdListener shown = adListener;
        if (shown != null) {
            // No ad is displayed in this stub; the library opens a full-screen ad before these
            // callbacks.
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    shown.onAdOpened();
                }
            });
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    shown.onAdClosed();
                }
            });
        }
    }
}
