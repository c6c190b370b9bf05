/*
 * Handles the result of the amBanner request that CommonAds.BannerAds makes when the priority is
 * AM. C shows amBanner in the container. s tries a Facebook banner next and the sdk banner last.
 * That Facebook banner is stored in the shared static CommonAds.bannerAdView, which
 * FbBannerLoadListener reads when the ad loads.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;

import defpackage.t30;
import defpackage.z30;

public final class AmBannerToFbListener extends t30 {

    public final ViewGroup container;

    public final z30 amBanner;

    public final AppPrefrence prefrence;

    public final Context context;

    public AmBannerToFbListener(ViewGroup container, z30 amBanner, AppPrefrence appPrefrence, Context context) {
        this.container = container;
        this.amBanner = amBanner;
        this.prefrence = appPrefrence;
        this.context = context;
    }

    @Override
    public void C() {
        try {
            this.container.removeAllViews();
            this.container.addView(this.amBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void s(int errorCode) {
        // An empty FB_BANNER_HOME id skips Facebook and goes straight to CommonAds.sdkBanner.
        if (!this.prefrence.getFB_BANNER_HOME().equals("")) {
            AdView adView = CommonAds.bannerAdView;
            if (adView != null) {
                // The previous Facebook banner is destroyed before the static field is replaced,
                // so one live Facebook banner is kept across all callers.
                adView.destroy();
            }
            try {
                AdView adView2 = new AdView(this.context, this.prefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                CommonAds.bannerAdView = adView2;
                adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(new FbBannerLoadListener(this)).build());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        CommonAds.sdkBanner(this.context, this.container);
    }

}
