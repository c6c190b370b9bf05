/*
 * Handles the Facebook banner that AmBannerToFbListener.s loads. A loaded banner is read from the
 * static CommonAds.bannerAdView and put in the outer container; any error falls back to
 * CommonAds.sdkBanner.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FbBannerLoadListener implements AdListener {

    public final AmBannerToFbListener outer;

    public FbBannerLoadListener(AmBannerToFbListener outer) {
        this.outer = outer;
    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onError(Ad ad, AdError adError) {
        CommonAds.sdkBanner(this.outer.context, this.outer.container);
    }

    public void onAdLoaded(Ad ad) {
        try {
            this.outer.container.removeAllViews();
            // Reads the static field rather than the Ad argument, so it adds whichever banner was
            // stored last.
            this.outer.container.addView(CommonAds.bannerAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAdClicked(Ad ad) {

    }
}
