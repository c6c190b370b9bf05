// Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK): a banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import defpackage.StandInAds;

public class AdView extends FrameLayout implements Ad {
    private boolean destroyed;

    /**
     * The placement id is ignored in this stub, unlike the Audience Network SDK, where it names
     * the placement whose ads are requested.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Reports onAdLoaded or onError (no fill), posted; a destroyed banner reports nothing. */
    public void loadAd(AdViewLoadConfig config) {
        final AdListener listener = config.listener;
        StandInAds.load(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
