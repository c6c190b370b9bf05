// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network SDK).
package com.facebook.ads;

import android.content.Context;

import defpackage.StandInAds;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement id are ignored in this stub, unlike the SDK, which uses the placement
     * id to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    /** Reports onAdLoaded (then isAdLoaded is true) or onError (no fill), posted. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loaded = false;
        StandInAds.load(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once: posts onInterstitialDisplayed, then onInterstitialDismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener shown = listener;
        if (shown != null) {
            // Nothing is displayed in this stub, and onLoggingImpression and onAdClicked are never
            // called; the SDK opens a full-screen ad and reports its impression.
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    shown.onInterstitialDisplayed(InterstitialAd.this);
                }
            });
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    shown.onInterstitialDismissed(InterstitialAd.this);
                }
            });
        }
        return true;
    }

    public static class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
