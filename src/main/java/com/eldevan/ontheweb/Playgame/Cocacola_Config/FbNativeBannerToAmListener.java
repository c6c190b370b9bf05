/*
 * Handles a Facebook native banner and falls back to AM on error. If AM_NATIVE_BIG_HOME is set, it
 * requests a native ad for that unit and shows it in the small template of
 * am_activity_native_ads_temp; otherwise it calls CommonAds.sdkNativeBanner. A loaded Facebook ad
 * is rendered from nativeBanner at HEIGHT_120. AmNativeBannerFailListener reads context, container
 * and fallbackView through this object when the second request fails. The request is assembled in
 * a fixed order: the loaded-ad listener, the failure listener, the loader, then the request with
 * its test devices.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.R;

import defpackage.b50;
import defpackage.e44;
import defpackage.f44;
import defpackage.j24;
import defpackage.k14;
import defpackage.no0;
import defpackage.q14;
import defpackage.s04;
import defpackage.tt0;
import defpackage.v14;
import defpackage.v30;
import defpackage.z04;
import defpackage.zb0;

import java.util.Objects;

public final class FbNativeBannerToAmListener implements NativeAdListener {

    public final AppPrefrence prefrence;

    public final Context context;

    public final ViewGroup container;

    public final ViewGroup fallbackView;

    public final NativeBannerAd nativeBanner;

    public FbNativeBannerToAmListener(AppPrefrence appPrefrence, Context context, ViewGroup container, ViewGroup fallbackView, NativeBannerAd nativeBannerAd) {
        this.prefrence = appPrefrence;
        this.context = context;
        this.container = container;
        this.fallbackView = fallbackView;
        this.nativeBanner = nativeBannerAd;
    }


    public void onError(Ad ad, AdError adError) {
        if (!this.prefrence.getAM_NATIVE_BIG_HOME().equals("")) {
            // Inflated with container as parent but not attached, so layout params come from
            // container while nothing is added until an ad arrives.
            final View templateView = LayoutInflater.from(this.context).inflate(R.layout.am_activity_native_ads_temp, this.container, false);
            final TemplateView template = templateView.findViewById(R.id.my_template_small);
            // Both templates start hidden; only the small one is made visible, and only once an ad
            // has loaded.
            templateView.findViewById(R.id.my_template_large).setVisibility(View.GONE);
            template.setVisibility(View.GONE);
            b50.a listener = new b50.a() {

                @Override
                public void m(b50 nativeAd) {
                    // The template view replaces container's content and fallbackView is hidden
                    // before the ad is bound to the template with default styles.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(templateView);
                    fallbackView.setVisibility(View.GONE);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                }
            };
            String adUnitId = this.prefrence.getAM_NATIVE_BIG_HOME();
            zb0.p(this.context, "context cannot be null");
            k14 adClient = v14.j.b;
            tt0 adapterCreator = new tt0();
            Objects.requireNonNull(adClient);
            j24 loaderBuilder = (j24)
                    new q14(adClient, context, adUnitId, adapterCreator).b(context,
                            false);
            // A RemoteException while adding a listener is logged, and set-up continues with the
            // next step.
            try {
                loaderBuilder.g5(new no0(listener));
            } catch (RemoteException e) {
                zb0.j2("Failed to add google native ad listener", e);
            }
            // The failure listener gets this object and the template so it can hide the template
            // and call sdkNativeBanner with the same views.
            AmNativeBannerFailListener failListener = new AmNativeBannerFailListener(this, template);
            try {
                loaderBuilder.y0(new s04(failListener));
            } catch (RemoteException e2) {
                zb0.j2("Failed to set AdListener.", e2);
            }
            v30 adLoader = null;

            try {
                adLoader = new v30(context, loaderBuilder.e4());
            } catch (RemoteException e3) {
                zb0.f2("Failed to build AdLoader.", e3);
            }
            // Two test device ids go on the request: the literal and AllAdsKeyPlace.TestDeviceID.
            e44 builder = new e44();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.d.add(AllAdsKeyPlace.TestDeviceID);
            f44 adRequest = new f44(builder);
            try {
                adLoader.b.X0(z04.a(adLoader.a, adRequest));
                // Both paths return, so the sdk fallback below runs only when AM_NATIVE_BIG_HOME
                // is empty.
                return;
            } catch (RemoteException e4) {
                zb0.f2("Failed to load ad.", e4);
                return;
            }
        }
        CommonAds.sdkNativeBanner(this.context, this.container, this.fallbackView);
    }

    public void onAdLoaded(Ad ad) {
        try {
            // Rendering happens before container is touched, so a render exception leaves
            // container and fallbackView unchanged.
            View adView = NativeBannerAdView.render(this.context, this.nativeBanner, NativeBannerAdView.Type.HEIGHT_120);
            this.container.removeAllViews();
            this.container.setBackgroundResource(R.drawable.ads_back);
            this.container.setPadding(5, 5, 5, 5);
            this.container.addView(adView);
            this.fallbackView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onAdClicked(Ad ad) {
    }


    public void onMediaDownloaded(Ad ad) {
    }


    public void onLoggingImpression(Ad ad) {
    }
}
