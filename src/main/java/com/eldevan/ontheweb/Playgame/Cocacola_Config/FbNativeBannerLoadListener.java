/*
 * Handles the Facebook native banner that AmNativeBannerToFbListener.s loads. On load, it renders
 * nativeBanner at HEIGHT_120 into the outer container with the ads_back background and 5-pixel
 * padding, then hides fallbackView. On error, it falls back to CommonAds.sdkNativeBanner.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.eldevan.ontheweb.R;

public class FbNativeBannerLoadListener implements NativeAdListener {

    public final AmNativeBannerToFbListener outer;

    public final NativeBannerAd nativeBanner;

    public FbNativeBannerLoadListener(AmNativeBannerToFbListener outer, NativeBannerAd nativeBanner) {
        this.outer = outer;

        this.nativeBanner = nativeBanner;
    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onAdClicked(Ad ad) {

    }

    public void onError(Ad ad, AdError adError) {
        CommonAds.sdkNativeBanner(this.outer.context, this.outer.container, this.outer.fallbackView);
    }

    public void onMediaDownloaded(Ad ad) {

    }

    public void onAdLoaded(Ad ad) {
        try {
            // Rendering comes before removeAllViews, so a render exception leaves the container's
            // current content in place.
            View adView = NativeBannerAdView.render(this.outer.context, this.nativeBanner, NativeBannerAdView.Type.HEIGHT_120);
            this.outer.container.removeAllViews();
            this.outer.container.setBackgroundResource(R.drawable.ads_back);
            this.outer.container.setPadding(5, 5, 5, 5);
            this.outer.container.addView(adView);
            // fallbackView is hidden only after the ad view has been added; an exception before
            // this line leaves it as it was.
            this.outer.fallbackView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
