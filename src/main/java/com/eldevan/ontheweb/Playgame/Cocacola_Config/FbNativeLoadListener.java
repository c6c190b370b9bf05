package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Facebook native listener for the final step of the AM-first path. On error it shows the in-house
 * native ad.
 */
public class FbNativeLoadListener implements NativeAdListener {

    public final AmNativeToFbListener outer;

    public final NativeAd fbNative;

    public FbNativeLoadListener(AmNativeToFbListener amNativeToFbListener, NativeAd fbNative) {

        this.outer = amNativeToFbListener;
        this.fbNative = fbNative;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            View adView = NativeAdView.render(outer.context, this.fbNative, NativeAdView.Type.HEIGHT_300);
            // Here fallbackView is hidden before the container is cleared. Other listeners do this
            // in a different order, but in both cases it happens before the ad view is added.
            outer.fallbackView.setVisibility(View.GONE);
            outer.container.removeAllViews();
            outer.container.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        CommonAds.sdkNative(this.outer.context, this.outer.container, this.outer.fallbackView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
