/*
 * Handles failure of the large-template native request that CommonAds.NativeAdd makes with AM
 * priority. s hides the template. If FB_NATIVE_BIG_HOME is set, it loads a Facebook NativeAd
 * through FbNativeLoadListener. If that id is empty, it calls CommonAds.sdkNative.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;

import defpackage.t30;

public final class AmNativeToFbListener extends t30 {

    public final TemplateView largeTemplate;

    public final AppPrefrence prefrence;

    public final Context context;

    public final ViewGroup container;

    public final ViewGroup fallbackView;

    public AmNativeToFbListener(TemplateView template, AppPrefrence appPrefrence, Context context, ViewGroup container, ViewGroup fallbackView) {
        this.largeTemplate = template;
        this.prefrence = appPrefrence;
        this.context = context;
        this.container = container;
        this.fallbackView = fallbackView;
    }

    @Override
    public void s(int errorCode) {
        this.largeTemplate.setVisibility(View.GONE);
        if (!this.prefrence.getFB_NATIVE_BIG_HOME().equals("")) {
            NativeAd fbNative = new NativeAd(this.context, this.prefrence.getFB_NATIVE_BIG_HOME());
            // FbNativeLoadListener gets this listener, for the views, and fbNative, which
            // NativeAdView.render needs once the ad has loaded.
            fbNative.loadAd(fbNative.buildLoadAdConfig().withAdListener(new FbNativeLoadListener(this, fbNative)).build());
            return;
        }
        CommonAds.sdkNative(this.context, this.container, this.fallbackView);
    }


}
