// Stand-in for com.facebook.ads.NativeAdBase (Facebook Audience Network SDK): what NativeAd and NativeBannerAd share.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import defpackage.StandInAds;

public abstract class NativeAdBase implements Ad {
    private boolean loaded;
    private boolean destroyed;
    private String headline;

    NativeAdBase(Context context, String placementId) {
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    /** Reports onAdLoaded (the ad then has a headline) or onError (no fill), posted. */
    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        loaded = false;
        StandInAds.load(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                // The headline is fixed in this stub; in the SDK it is the headline that the
                // loaded ad supplies.
                headline = "Test Ad";
                if (listener != null) {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        headline = null;
    }

    public String getAdHeadline() {
        return headline;
    }

    /** The view of a native template: the ad's headline, heightDp tall at least. */
    static View render(Context context, NativeAdBase ad, int heightDp) {
        // Only a TextView with the headline is built here; the SDK's template view also lays out
        // the ad's other assets, such as icon, media and call-to-action button.
        TextView view = new TextView(context);
        view.setText(ad.getAdHeadline());
        view.setMinHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public static class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
