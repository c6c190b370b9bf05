/*
 * Handles failure of the small-template native request that CommonAds.NativeBannerAds makes with
 * AM priority. s hides the template. If FB_Native_Banner_HOME is set, it loads a Facebook
 * NativeBannerAd whose FbNativeBannerLoadListener reads this object's context, container and
 * fallbackView. Otherwise it goes to CommonAds.sdkNativeBanner.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeBannerAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;

import defpackage.t30;

public final class AmNativeBannerToFbListener extends t30 {

    public final TemplateView smallTemplate;

    public final AppPrefrence prefrence;

    public final Context context;

    public final ViewGroup container;

    public final ViewGroup fallbackView;

    public AmNativeBannerToFbListener(TemplateView template, AppPrefrence appPrefrence, Context context, ViewGroup container, ViewGroup fallbackView) {
        this.smallTemplate = template;
        this.prefrence = appPrefrence;
        this.context = context;
        this.container = container;
        this.fallbackView = fallbackView;
    }

    @Override
    public void s(int errorCode) {
        this.smallTemplate.setVisibility(View.GONE);
        if (!this.prefrence.getFB_Native_Banner_HOME().equals("")) {
            // Both this listener and the ad go to FbNativeBannerLoadListener, because rendering on
            // load needs the ad object as well as the views.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(this.context, this.prefrence.getFB_Native_Banner_HOME());
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FbNativeBannerLoadListener(this, nativeBannerAd)).build());
            return;
        }
        CommonAds.sdkNativeBanner(this.context, this.container, this.fallbackView);
    }

}
