/*
 * Handles a Facebook banner and falls back to AM on error. If AM_Adaptive_Banner is set, it
 * requests an amBanner; otherwise it calls CommonAds.sdkBanner. A loaded Facebook banner is read
 * from the static CommonAds.bannerAdView. The amBanner's AmBannerFailListener reaches context and
 * container through this object.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;

import defpackage.AdMobRequest;
import defpackage.z30;

public final class FbBannerToAmListener implements com.facebook.ads.AdListener {

    public final AppPrefrence prefrence;

    public final Context context;

    public final ViewGroup container;

    public FbBannerToAmListener(AppPrefrence prefrence, Context context, ViewGroup container) {
        this.prefrence = prefrence;
        this.context = context;
        this.container = container;
    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onError(Ad ad, AdError adError) {
        if (!this.prefrence.getAM_Adaptive_Banner().equals("")) {
            final z30 amBanner = new z30(this.context);
            // CommonAds.getAdSize casts context to Activity, so this path needs an Activity
            // context.
            amBanner.setAdSize(CommonAds.getAdSize(this.context));
            amBanner.setAdUnitId(this.prefrence.getAM_Adaptive_Banner());
            AdMobRequest.Builder builder = new AdMobRequest.Builder();
            builder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
            amBanner.a(new AdMobRequest(builder));
            // amBanner is not added here; AmBannerFailListener adds it in C or moves to the sdk
            // banner in s.
            amBanner.setAdListener(new AmBannerFailListener(this, amBanner));
            return;
        }
        CommonAds.sdkBanner(this.context, this.container);
    }

    public void onAdLoaded(Ad ad) {
        try {
            this.container.removeAllViews();
            // Any exception from adding the banner, such as it already having a parent, is printed
            // and ignored.
            this.container.addView(CommonAds.bannerAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAdClicked(Ad ad) {

    }
}
