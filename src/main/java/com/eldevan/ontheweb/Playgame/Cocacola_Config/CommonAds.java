/*
 * Loads ads into a caller's ViewGroup through a waterfall: a banner, a large native ad, or a small
 * native banner. AppPrefrence sets the order. When Ads_On_Off is not "on", the in-house sdk ad is
 * shown directly, except in NativeAdd, which returns. Priority "AM" tries the AM unit and then
 * Facebook; "FB" tries Facebook and then AM. Any other priority, an empty unit id, or a last
 * failure ends in sdkBanner, sdkNative or sdkNativeBanner. Those three rotate through
 * ComAds.sdkAdData by the static sdkPos. The static bannerAdView holds the Facebook banner shared
 * with the listener classes.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.R;

import defpackage.b50;
import defpackage.e44;
import defpackage.f44;
import defpackage.ImageLoader;
import defpackage.j24;
import defpackage.k14;
import defpackage.no0;
import defpackage.q14;
import defpackage.s04;
import defpackage.t30;
import defpackage.tt0;
import defpackage.v14;
import defpackage.v30;
import defpackage.AdMobRequest;
import defpackage.x30;
import defpackage.z04;
import defpackage.z30;
import defpackage.zb0;

import java.util.Objects;

/**
 * Every member is static, so calls from different screens share both the sdk rotation index and
 * the single Facebook banner.
 */
public class CommonAds {

    /**
     * Index into ComAds.sdkAdData of the entry most recently shown. It is shared by sdkBanner,
     * sdkNative and sdkNativeBanner, so a call to any of them moves the rotation for all. Those
     * methods only ever set it to 0 or 1.
     */
    public static int sdkPos;

    /**
     * Loads a banner into container according to the Ads_On_Off and AM_FB_Priority preferences.
     * Exceptions thrown during set-up are printed and swallowed. Results that arrive later go to
     * the listeners, which continue down the waterfall. Container content is replaced only when an
     * ad loads or an sdk entry exists, so with no ad and empty sdkAdData the container keeps what
     * it had.
     */
    public static void BannerAds(final Context context, final ViewGroup container) {
        try {

            // A new AppPrefrence is made on each call; the anonymous listeners below capture it
            // and read ids from it when a result arrives.
            AppPrefrence prefrence = new AppPrefrence(context);

            // Any value other than "on" (compared ignoring case) bypasses both networks and shows
            // the sdk banner.
            if (!prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                sdkBanner(context, container);
            } else {

                // Priority "AM": AM_Adaptive_Banner goes first, and its listener moves to Facebook
                // and then to the sdk banner.
                if (prefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                    // An empty AM_Adaptive_Banner id skips AM for this priority and goes to the
                    // Facebook block in the else branch.
                    if (!prefrence.getAM_Adaptive_Banner().equals("")) {

                        final z30 amBanner = new z30(context);
                        // getAdSize casts context to Activity to read the display, so this path
                        // needs an Activity context.
                        amBanner.setAdSize(getAdSize(context));
                        amBanner.setAdUnitId(prefrence.getAM_Adaptive_Banner());

                        // Every AM banner request in this class registers
                        // AllAdsKeyPlace.TestDeviceID as a test device.
                        AdMobRequest.Builder builder = new AdMobRequest.Builder();
                        builder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        AdMobRequest adRequest = new AdMobRequest(builder);
                        amBanner.a(adRequest);

                        // amBanner is not added to container here. AmBannerToFbListener adds it in
                        // C, and its s tries Facebook.
                        amBanner.setAdListener(new AmBannerToFbListener(container, amBanner, prefrence, context));


                    } else {
                        // With no AM id, the AM-priority path tries Facebook directly. Its error
                        // then goes to the sdk banner without trying AM.
                        if (!prefrence.getFB_BANNER_HOME().equals("")) {
                            // The previous Facebook banner is destroyed before the static field is
                            // replaced, so only one is kept alive across all callers.
                            if (bannerAdView != null) {
                                bannerAdView.destroy();
                            }
                            try {
                                // BANNER_HEIGHT_50 gives a fixed-height Facebook banner, unlike
                                // the adaptive size computed for AM.
                                bannerAdView = new AdView(context, prefrence.getFB_BANNER_HOME(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                                com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                    }

                                    @Override
                                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                        // Any Facebook error goes straight to the in-house banner
                                        // in this branch.
                                        sdkBanner(context, container);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        try {
                                            container.removeAllViews();
                                            // The static field is read when the ad loads, so if
                                            // another call has replaced bannerAdView by then, that
                                            // newer banner is the one added.
                                            container.addView(bannerAdView);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }
                                };

                                // The listener is attached through the load config, so it is in
                                // place before loading starts.
                                bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
                            } catch (Exception e) {
                                // An exception while creating or loading the Facebook banner is
                                // only printed. Unlike onError, it does not fall back to
                                // sdkBanner.
                                e.printStackTrace();
                            }
                        } else
                            sdkBanner(context, container);

                    }
                } else if (prefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {

                    // Priority "FB": Facebook goes first. On error, its listener tries the AM unit
                    // if one is set, and the sdk banner otherwise.
                    if (!prefrence.getFB_BANNER_HOME().equals("")) {

                        try {

                            // Same rule as the AM-first block: destroy the previous banner before
                            // storing the new one.
                            if (bannerAdView != null) {
                                bannerAdView.destroy();
                            }

                            bannerAdView = new AdView(context, prefrence.getFB_BANNER_HOME(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                    // Same AM set-up as the AM-first branch, but a failure here
                                    // goes straight to the sdk banner because Facebook has already
                                    // failed.
                                    if (!prefrence.getAM_Adaptive_Banner().equals("")) {
                                        final z30 amBanner = new z30(context);
                                        amBanner.setAdSize(getAdSize(context));
                                        amBanner.setAdUnitId(prefrence.getAM_Adaptive_Banner());

                                        AdMobRequest.Builder builder = new AdMobRequest.Builder();
                                        builder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                                        AdMobRequest adRequest = new AdMobRequest(builder);
                                        amBanner.a(adRequest);

                                        // Works like AmBannerFailListener: C shows amBanner and s
                                        // ends in sdkBanner.
                                        amBanner.setAdListener(new t30() {
                                            @Override
                                            public void C() {
                                                try {
                                                    container.removeAllViews();
                                                    container.addView(amBanner);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void s(int errorCode) {
                                                sdkBanner(context, container);
                                            }
                                        });
                                    } else
                                        sdkBanner(context, container);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        container.removeAllViews();
                                        // As in the AM-first block, the static field is read at
                                        // load time, not captured at request time.
                                        container.addView(bannerAdView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }
                            };

                            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());

                        } catch (Exception e) {
                            // Set-up exceptions are printed and no fallback call is made.
                            e.printStackTrace();
                        }

                    } else if (!prefrence.getAM_Adaptive_Banner().equals("")) {

                        // No Facebook id: the FB path uses the AM unit alone, with the sdk banner
                        // as its only fallback.
                        final z30 amBanner = new z30(context);
                        amBanner.setAdSize(getAdSize(context));
                        amBanner.setAdUnitId(prefrence.getAM_Adaptive_Banner());

                        AdMobRequest.Builder builder = new AdMobRequest.Builder();
                        builder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
                        AdMobRequest adRequest = new AdMobRequest(builder);
                        amBanner.a(adRequest);

                        // Failure goes straight to sdkBanner because there is no Facebook id to
                        // try.
                        amBanner.setAdListener(new t30() {
                            @Override
                            public void C() {
                                try {
                                    container.removeAllViews();
                                    container.addView(amBanner);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void s(int errorCode) {
                                sdkBanner(context, container);
                            }
                        });

                    } else
                        sdkBanner(context, container);
                } else
                    sdkBanner(context, container);
            }
        } catch (Exception e) {
            // Exceptions thrown while building requests, for example a ClassCastException from
            // getAdSize with a non-Activity context, are printed here, and no fallback runs.
            e.printStackTrace();
        }
    }

    /**
     * Computes an adaptive banner size. Width is the screen width in dp. Height is 15% of a device
     * dimension in dp, capped at 90, limited by a width-based standard height, and never below 50.
     * context must be a non-null Activity, because it is cast and used before the null checks
     * below.
     */
    public static x30 getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated. For example, 1080 pixels at density 2.75 gives 392.7, so adWidth
        // is 392.
        int adWidth = (int) (widthPixels / density);
        // x30.g is only a starting value; both branches below assign adSize again.
        x30 adSize = x30.g;
        int deviceSize;
        if (context != null) {
            // The application context's resources are used when there is one; otherwise the
            // context's own resources are used.
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                    .getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        int orientation = configuration.orientation;
                        if (orientation == orientation) {
                            deviceSize = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                        } else {
                            deviceSize = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                        }
                    } else {
                        deviceSize = -1;
                    }
                } else {
                    deviceSize = -1;
                }
            } else {
                deviceSize = -1;
            }
        } else {
            deviceSize = -1;
        }

        // -1 means resources, display metrics or configuration were missing; x30.o is then used
        // instead of a computed size.
        if (deviceSize == -1) {
            adSize = x30.o;
        } else {
            // Height is 15% of the screen size, at most 90 and never below 50.
            int adHeightInPixels = Math.min(90, Math.round(deviceSize * 0.15f));

            // Width-based limit by band. For example, adWidth 392 falls in the last band: 50 × 392
            // / 320 = 61.25, rounded to 61. adWidth 700 falls in the first band: 90 × 700 / 728 =
            // 86.5, rounded to 87. Widths 633 to 655 get 81, and widths 433 to 526 get 68.
            int adHeightInPixelsLimitedByStandardHeight;
            if (adWidth > 655) {
                adHeightInPixelsLimitedByStandardHeight =
                        Math.round(90 * (adWidth / 728.0f));
            } else if (adWidth > 632) {
                adHeightInPixelsLimitedByStandardHeight = 81;
            } else if (adWidth > 526) {
                adHeightInPixelsLimitedByStandardHeight =
                        Math.round(60 * (adWidth / 468.0f));
            } else if (adWidth > 432) {
                adHeightInPixelsLimitedByStandardHeight = 68;
            } else {
                adHeightInPixelsLimitedByStandardHeight =
                        Math.round(50 * (adWidth / 320.0f));
            }
            // Worked through with deviceSize 800 and adWidth 392: min(90, 120) = 90, min(61, 90) =
            // 61, and max(61, 50) keeps 61, giving 392 × 61. With adWidth 300, the band gives 47,
            // which the max raises to 50.
            int finalHeightInPixels =
                    Math.max(
                            Math.min(adHeightInPixelsLimitedByStandardHeight, adHeightInPixels),
                            50);
            adSize = new x30(adWidth, finalHeightInPixels);
        }

        adSize.d = true;
        return adSize;
    }

    /**
     * Loads a large native ad into container: the large AM template or a HEIGHT_300 Facebook view.
     * fallbackView is hidden once an ad is shown. Unlike the banner and native banner entry
     * points, ads switched off returns without calling the sdk fallback.
     */
    public static void NativeAdd(final Context context, final ViewGroup container, final ViewGroup fallbackView) {

        // Created outside the try, so an exception from AppPrefrence itself is not caught by this
        // method.
        AppPrefrence prefrence = new AppPrefrence(context);

        try {

            // Ads off returns at once: no sdkNative call, and fallbackView keeps its current
            // visibility.
            if (!prefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                return;

            } else {

                // Priority "AM": AM_NATIVE_BIG_HOME goes first. AmNativeToFbListener moves to
                // Facebook on failure, then to sdkNative.
                if (prefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {

                    if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                        // The layout holds both templates. Both start hidden, and only the large
                        // one is shown, once an AM ad has loaded. It is inflated against container
                        // without attaching, so nothing is added to container until then.
                        final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                        final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_large);
                        TemplateView template1 = templateView.findViewById(R.id.my_template_small);
                        template1.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);

                        // On a loaded ad, the template view replaces whatever container held,
                        // fallbackView is hidden, and the ad is bound to the large template with
                        // default styles.
                        b50.a listener = new b50.a() {

                            @Override
                            public void m(b50 nativeAd) {

                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                container.removeAllViews();
                                container.addView(templateView);

                                template.setVisibility(View.VISIBLE);
                                fallbackView.setVisibility(View.GONE);
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);
                            }
                        };


                        // The AM request is built in a fixed order: the loaded-ad listener, the
                        // failure listener, the loader, the request, and finally the load call.
                        String id = prefrence.getAM_NATIVE_BIG_HOME();
                        zb0.p(context, "context cannot be null");

                        k14 adClient = v14.j.b;
                        tt0 adapterCreator = new tt0();

                        Objects.requireNonNull(adClient);
                        final j24 loaderBuilder = (j24)
                                new q14(adClient, context, id, adapterCreator).b(context,
                                        false);


                        // Each registration step catches RemoteException, logs it and carries on,
                        // so one failed step does not stop the later ones.
                        try {
                            loaderBuilder.g5(new no0(listener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to add google native ad listener", e);
                        }

                        // The failure listener gets the large template so it can hide it before
                        // trying Facebook.
                        AmNativeToFbListener failureListener = new AmNativeToFbListener(template, prefrence, context, container, fallbackView);

                        try {
                            loaderBuilder.y0(new s04(failureListener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to set AdListener.", e);
                        }

                        v30 adLoader;

                        try {
                            // The loader is made from the builder only after both listeners are
                            // registered on it.
                            adLoader = new v30(context, loaderBuilder.e4());
                        } catch (RemoteException e) {
                            zb0.f2("Failed to build AdLoader.", e);
                            adLoader = null;
                        }


                        // Two test device ids are registered on the request: the literal and
                        // AllAdsKeyPlace.TestDeviceID.
                        e44 builder = new e44();
                        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        builder.d.add(AllAdsKeyPlace.TestDeviceID);
                        f44 adRequest = new f44(builder);

                        try {
                            // The load call comes last, after the loader exists with both
                            // listeners registered.
                            adLoader.b.X0(z04.a(adLoader.a, adRequest));
                        } catch (RemoteException e) {
                            zb0.f2("Failed to load ad.", e);
                        }


                    } else if (!prefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                        // The listener below captures fbNative and renders it when the ad loads.
                        com.facebook.ads.NativeAd fbNative = new com.facebook.ads.NativeAd(context, prefrence.getFB_NATIVE_BIG_HOME());

                        NativeAdListener nativeAdListener = new NativeAdListener() {

                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // Facebook is the last network on this path, so its error ends in
                                // sdkNative, which shows fallbackView again when there are no sdk
                                // entries.
                                sdkNative(context, container, fallbackView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Rendering happens before container is cleared, so a render
                                    // exception leaves container and fallbackView as they were.
                                    View adView = NativeAdView.render(context, fbNative, NativeAdView.Type.HEIGHT_300);
                                    container.removeAllViews();
                                    // fallbackView is hidden between clearing and adding. An
                                    // addView exception therefore leaves it hidden with an empty
                                    // container.
                                    fallbackView.setVisibility(View.GONE);
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        };

                        fbNative.loadAd(fbNative.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    } else {
                        // Neither id is set: the sdk large ad is shown, or fallbackView when
                        // sdkAdData is empty.
                        sdkNative(context, container, fallbackView);
                    }
                } else if (prefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {

                    // Priority "FB": the Facebook NativeAd goes first. Its onError tries the AM
                    // large template, then sdkNative.
                    if (!prefrence.getFB_NATIVE_BIG_HOME().equals("")) {

                        com.facebook.ads.NativeAd fbNative = new com.facebook.ads.NativeAd(context, prefrence.getFB_NATIVE_BIG_HOME());

                        NativeAdListener nativeAdListener = new NativeAdListener() {

                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // The AM fallback repeats the AM-first set-up, but its failure
                                // listener hides the template and goes to sdkNative, because
                                // Facebook has already failed.
                                if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                                    // Same layout handling as the AM-first block: the large
                                    // template is shown on load and the small one stays hidden.
                                    final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                                    final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_large);
                                    TemplateView template1 = templateView.findViewById(R.id.my_template_small);
                                    template1.setVisibility(View.GONE);
                                    template.setVisibility(View.GONE);

                                    b50.a listener = new b50.a() {

                                        @Override
                                        public void m(b50 nativeAd) {

                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            container.removeAllViews();
                                            container.addView(templateView);
                                            fallbackView.setVisibility(View.GONE);
                                            template.setVisibility(View.VISIBLE);
                                            template.setStyles(styles);
                                            template.setNativeAd(nativeAd);

                                        }
                                    };

                                    String id = prefrence.getAM_NATIVE_BIG_HOME();
                                    zb0.p(context, "context cannot be null");

                                    k14 adClient = v14.j.b;
                                    tt0 adapterCreator = new tt0();

                                    Objects.requireNonNull(adClient);
                                    final j24 loaderBuilder = (j24)
                                            new q14(adClient, context, id, adapterCreator).b(context,
                                                    false);


                                    try {
                                        loaderBuilder.g5(new no0(listener));
                                    } catch (RemoteException e) {
                                        zb0.j2("Failed to add google native ad listener", e);
                                    }

                                    // A failure of this second request hides the template and ends
                                    // the waterfall in sdkNative.
                                    t30 adListener = new t30() {

                                        @Override
                                        public void s(int errorCode) {
                                            template.setVisibility(View.GONE);
                                            sdkNative(context, container, fallbackView);
                                        }
                                    };

                                    try {
                                        loaderBuilder.y0(new s04(adListener));
                                    } catch (RemoteException e) {
                                        zb0.j2("Failed to set AdListener.", e);
                                    }

                                    v30 adLoader;

                                    try {
                                        adLoader = new v30(context, loaderBuilder.e4());
                                    } catch (RemoteException e) {
                                        zb0.f2("Failed to build AdLoader.", e);
                                        adLoader = null;
                                    }


                                    e44 builder = new e44();
                                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                    builder.d.add(AllAdsKeyPlace.TestDeviceID);
                                    f44 adRequest = new f44(builder);

                                    try {
                                        adLoader.b.X0(z04.a(adLoader.a, adRequest));
                                    } catch (RemoteException e) {
                                        zb0.f2("Failed to load ad.", e);
                                    }


                                } else
                                    sdkNative(context, container, fallbackView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Same render-first order as the AM-first Facebook block.
                                    View adView = NativeAdView.render(context, fbNative, NativeAdView.Type.HEIGHT_300);
                                    container.removeAllViews();
                                    fallbackView.setVisibility(View.GONE);
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        };

                        fbNative.loadAd(fbNative.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    } else if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                        // No Facebook id: AM is the only network tried, with sdkNative after it.
                        final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                        final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_large);
                        TemplateView template1 = templateView.findViewById(R.id.my_template_small);
                        template1.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);

                        b50.a listener = new b50.a() {

                            @Override
                            public void m(b50 nativeAd) {

                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                container.removeAllViews();
                                container.addView(templateView);
                                fallbackView.setVisibility(View.GONE);
                                template.setVisibility(View.VISIBLE);
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                            }
                        };


                        String id = prefrence.getAM_NATIVE_BIG_HOME();
                        zb0.p(context, "context cannot be null");

                        k14 adClient = v14.j.b;
                        tt0 adapterCreator = new tt0();

                        Objects.requireNonNull(adClient);
                        final j24 loaderBuilder = (j24)
                                new q14(adClient, context, id, adapterCreator).b(context,
                                        false);


                        try {
                            loaderBuilder.g5(new no0(listener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to add google native ad listener", e);
                        }

                        // No Facebook step follows here, so failure hides the template and goes to
                        // sdkNative.
                        t30 adListener = new t30() {

                            @Override
                            public void s(int errorCode) {
                                template.setVisibility(View.GONE);
                                sdkNative(context, container, fallbackView);
                            }
                        };

                        try {
                            loaderBuilder.y0(new s04(adListener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to set AdListener.", e);
                        }

                        v30 adLoader;

                        try {
                            adLoader = new v30(context, loaderBuilder.e4());
                        } catch (RemoteException e) {
                            zb0.f2("Failed to build AdLoader.", e);
                            adLoader = null;
                        }


                        e44 builder = new e44();
                        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        builder.d.add(AllAdsKeyPlace.TestDeviceID);
                        f44 adRequest = new f44(builder);

                        try {
                            adLoader.b.X0(z04.a(adLoader.a, adRequest));
                        } catch (RemoteException e) {
                            zb0.f2("Failed to load ad.", e);
                        }
                    } else {
                        // Neither id is set, so the sdk large ad is used directly.
                        sdkNative(context, container, fallbackView);
                    }
                } else {
                    // An unrecognised priority value goes to sdkNative, which makes fallbackView
                    // visible when there are no sdk entries.
                    sdkNative(context, container, fallbackView);
                }

            }
        } catch (Exception e) {
            // Set-up exceptions are printed; no fallback runs, and fallbackView keeps whatever
            // visibility it had.
            e.printStackTrace();
        }
    }

    /**
     * Same waterfall as NativeAdd, but it uses the small template, a Facebook NativeBannerAd
     * rendered at HEIGHT_120, and sdkNativeBanner as the last step. With ads off, it shows the sdk
     * native banner instead of returning.
     */
    public static void NativeBannerAds(final Context context, final ViewGroup container, final ViewGroup fallbackView) {
        AppPrefrence prefrence = new AppPrefrence(context);
        try {
            if (!prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                sdkNativeBanner(context, container, fallbackView);
            } else {
                if (prefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // The AM check reads AM_NATIVE_BIG_HOME, the same unit NativeAdd uses, while
                    // Facebook uses FB_Native_Banner_HOME.
                    if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                        final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                        // Here the small template is the one shown, and the large one is hidden.
                        final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_small);
                        TemplateView template1 = templateView.findViewById(R.id.my_template_large);
                        template1.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);

                        // On a loaded ad, the template view replaces container's content and
                        // fallbackView is hidden before the ad is bound with default styles.
                        b50.a listener = new b50.a() {

                            @Override
                            public void m(b50 nativeAd) {

                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                container.removeAllViews();
                                container.addView(templateView);
                                fallbackView.setVisibility(View.GONE);
                                template.setVisibility(View.VISIBLE);
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);
                            }
                        };


                        String id = prefrence.getAM_NATIVE_BIG_HOME();
                        zb0.p(context, "context cannot be null");

                        k14 adClient = v14.j.b;
                        tt0 adapterCreator = new tt0();

                        Objects.requireNonNull(adClient);
                        final j24 loaderBuilder = (j24)
                                new q14(adClient, context, id, adapterCreator).b(context,
                                        false);


                        try {
                            loaderBuilder.g5(new no0(listener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to add google native ad listener", e);
                        }

                        // On failure, AmNativeBannerToFbListener hides the template, tries
                        // FB_Native_Banner_HOME if set, and then sdkNativeBanner.
                        AmNativeBannerToFbListener failureListener = new AmNativeBannerToFbListener(template, prefrence, context, container, fallbackView);

                        try {
                            loaderBuilder.y0(new s04(failureListener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to set AdListener.", e);
                        }

                        v30 adLoader;

                        try {
                            adLoader = new v30(context, loaderBuilder.e4());
                        } catch (RemoteException e) {
                            zb0.f2("Failed to build AdLoader.", e);
                            adLoader = null;
                        }


                        e44 builder = new e44();
                        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        builder.d.add(AllAdsKeyPlace.TestDeviceID);
                        f44 adRequest = new f44(builder);

                        try {
                            adLoader.b.X0(z04.a(adLoader.a, adRequest));
                        } catch (RemoteException e) {
                            zb0.f2("Failed to load ad.", e);
                        }

                    } else if (!prefrence.getFB_Native_Banner_HOME().equals("")) {
                        // The listener below captures nativeBannerAd and renders it when the ad
                        // loads.
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, prefrence.getFB_Native_Banner_HOME());

                        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // Facebook is the last network on this path, so its error goes to
                                // sdkNativeBanner.
                                sdkNativeBanner(context, container, fallbackView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Rendering comes before container is cleared, so a render
                                    // exception leaves the views untouched.
                                    View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                                    container.removeAllViews();
                                    // In this class and its listeners, only the Facebook native
                                    // banner paths set the ads_back background and 5-pixel padding
                                    // on container.
                                    container.setBackgroundResource(R.drawable.ads_back);
                                    container.setPadding(5, 5, 5, 5);
                                    container.addView(adView);
                                    // fallbackView is hidden after the ad view is added, so an
                                    // exception before this line leaves it unchanged.
                                    fallbackView.setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        };

                        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    } else {
                        // Neither id is set, so the sdk native banner is used directly.
                        sdkNativeBanner(context, container, fallbackView);
                    }
                } else if (prefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // Priority "FB": the Facebook native banner goes first. Its onError tries the
                    // small AM template, then sdkNativeBanner.
                    if (!prefrence.getFB_Native_Banner_HOME().equals("")) {
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, prefrence.getFB_Native_Banner_HOME());

                        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // The AM fallback reads AM_NATIVE_BIG_HOME, as in the AM-first
                                // branch; an empty id goes straight to sdkNativeBanner.
                                if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                                    final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                                    // As in the AM-first branch, the small template is shown and
                                    // the large one stays hidden.
                                    final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_small);
                                    TemplateView template1 = templateView.findViewById(R.id.my_template_large);
                                    template1.setVisibility(View.GONE);
                                    template.setVisibility(View.GONE);

                                    b50.a listener = new b50.a() {

                                        @Override
                                        public void m(b50 nativeAd) {

                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            container.removeAllViews();
                                            container.addView(templateView);
                                            fallbackView.setVisibility(View.GONE);
                                            template.setVisibility(View.VISIBLE);
                                            template.setStyles(styles);
                                            template.setNativeAd(nativeAd);

                                        }
                                    };


                                    String id = prefrence.getAM_NATIVE_BIG_HOME();
                                    zb0.p(context, "context cannot be null");

                                    k14 adClient = v14.j.b;
                                    tt0 adapterCreator = new tt0();

                                    Objects.requireNonNull(adClient);
                                    final j24 loaderBuilder = (j24)
                                            new q14(adClient, context, id, adapterCreator).b(context,
                                                    false);


                                    try {
                                        loaderBuilder.g5(new no0(listener));
                                    } catch (RemoteException e) {
                                        zb0.j2("Failed to add google native ad listener", e);
                                    }

                                    // Facebook has already failed, so this failure hides the
                                    // template and ends in sdkNativeBanner.
                                    t30 adListener = new t30() {

                                        @Override
                                        public void s(int errorCode) {
                                            template.setVisibility(View.GONE);
                                            sdkNativeBanner(context, container, fallbackView);
                                        }
                                    };

                                    try {
                                        loaderBuilder.y0(new s04(adListener));
                                    } catch (RemoteException e) {
                                        zb0.j2("Failed to set AdListener.", e);
                                    }

                                    v30 adLoader;

                                    try {
                                        adLoader = new v30(context, loaderBuilder.e4());
                                    } catch (RemoteException e) {
                                        zb0.f2("Failed to build AdLoader.", e);
                                        adLoader = null;
                                    }


                                    e44 builder = new e44();
                                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                    builder.d.add(AllAdsKeyPlace.TestDeviceID);
                                    f44 adRequest = new f44(builder);

                                    try {
                                        adLoader.b.X0(z04.a(adLoader.a, adRequest));
                                    } catch (RemoteException e) {
                                        zb0.f2("Failed to load ad.", e);
                                    }


                                } else
                                    sdkNativeBanner(context, container, fallbackView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Same render, background, padding and fallbackView order as
                                    // the AM-first Facebook block.
                                    View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                                    container.removeAllViews();
                                    container.setBackgroundResource(R.drawable.ads_back);
                                    container.setPadding(5, 5, 5, 5);
                                    container.addView(adView);
                                    fallbackView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        };

                        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    } else if (!prefrence.getAM_NATIVE_BIG_HOME().equals("")) {

                        // No Facebook id: only the small AM template is tried, then
                        // sdkNativeBanner.
                        final View templateView = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
                        final com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView template = templateView.findViewById(R.id.my_template_small);
                        TemplateView template1 = templateView.findViewById(R.id.my_template_large);
                        template1.setVisibility(View.GONE);
                        template.setVisibility(View.GONE);

                        b50.a listener = new b50.a() {

                            @Override
                            public void m(b50 nativeAd) {

                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                container.removeAllViews();
                                container.addView(templateView);
                                fallbackView.setVisibility(View.GONE);
                                template.setVisibility(View.VISIBLE);
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                            }
                        };


                        String id = prefrence.getAM_NATIVE_BIG_HOME();
                        zb0.p(context, "context cannot be null");

                        k14 adClient = v14.j.b;
                        tt0 adapterCreator = new tt0();

                        Objects.requireNonNull(adClient);
                        final j24 loaderBuilder = (j24)
                                new q14(adClient, context, id, adapterCreator).b(context,
                                        false);


                        try {
                            loaderBuilder.g5(new no0(listener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to add google native ad listener", e);
                        }

                        // Failure hides the template and goes to sdkNativeBanner.
                        t30 adListener = new t30() {

                            @Override
                            public void s(int errorCode) {
                                template.setVisibility(View.GONE);
                                sdkNativeBanner(context, container, fallbackView);
                            }
                        };

                        try {
                            loaderBuilder.y0(new s04(adListener));
                        } catch (RemoteException e) {
                            zb0.j2("Failed to set AdListener.", e);
                        }

                        v30 adLoader;

                        try {
                            adLoader = new v30(context, loaderBuilder.e4());
                        } catch (RemoteException e) {
                            zb0.f2("Failed to build AdLoader.", e);
                            adLoader = null;
                        }


                        e44 builder = new e44();
                        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        builder.d.add(AllAdsKeyPlace.TestDeviceID);
                        f44 adRequest = new f44(builder);

                        try {
                            adLoader.b.X0(z04.a(adLoader.a, adRequest));
                        } catch (RemoteException e) {
                            zb0.f2("Failed to load ad.", e);
                        }
                    } else {
                        // Neither id is set, so sdkNativeBanner runs directly.
                        sdkNativeBanner(context, container, fallbackView);
                    }
                } else {
                    // An unrecognised priority value goes to sdkNativeBanner.
                    sdkNativeBanner(context, container, fallbackView);
                }
            }
        } catch (Exception e) {
            // Set-up exceptions are printed and no fallback runs.
            e.printStackTrace();
        }
    }

    /**
     * Shows an in-house banner built from ComAds.sdkAdData in view, replacing its content. The
     * entry index comes from sdkPos: it is 0 with one entry, and with more entries it alternates
     * 0, 1, 0, and so on, so only the first two entries are used.
     */
    public static void sdkBanner(final Context context, ViewGroup view) {

        // Null or empty sdkAdData leaves view as it is; unlike sdkNative, there is no fallback
        // view to reveal.
        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {

            // Example with three entries and sdkPos 0: this call sets sdkPos to 1 and shows entry
            // 1, and the next sdk call of any kind sets it back to 0.
            if (ComAds.sdkAdData.size() == 1)
                sdkPos = ComAds.sdkAdData.size() - 1;
            else {
                if (sdkPos == 0)
                    sdkPos = sdkPos + 1;
                else
                    sdkPos = 0;
            }

            // Inflated against view without attaching; it is added only at the end, after its
            // fields are filled.
            View sdkBanner = LayoutInflater.from(context).inflate(R.layout.sdk_banner_ads, view, false);

            ImageLoader.with(context).load(ComAds.sdkAdData.get(sdkPos).getLogo()).into(sdkBanner.findViewById(R.id.icon));

            ((TextView) sdkBanner.findViewById(R.id.primary)).setText(ComAds.sdkAdData.get(sdkPos).getAppName());

            // The button opens the app this view shows, whatever a later sdk call does to sdkPos.
            final int pos = sdkPos;
            sdkBanner.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ComAds.sdkAdData.get(pos).getPackageName())));
                }
            });

            // Content is replaced only at the end, once the new view is fully filled.
            view.removeAllViews();
            view.addView(sdkBanner);
        }
    }

    /**
     * Large in-house ad. When sdkAdData has entries, it hides main, advances sdkPos as sdkBanner
     * does, and fills sdk_large_native_ads with the promo banner, logo, name and short
     * description. When sdkAdData is null or empty, it makes main visible instead, so the caller's
     * fallback view shows.
     */
    public static void sdkNative(final Context context, ViewGroup view, ViewGroup main) {

        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {

            // main is hidden before the layout is filled; view's content is replaced only at the
            // end.
            main.setVisibility(View.GONE);

            if (ComAds.sdkAdData.size() == 1)
                sdkPos = ComAds.sdkAdData.size() - 1;
            else {
                if (sdkPos == 0)
                    sdkPos = sdkPos + 1;
                else
                    sdkPos = 0;
            }

            // The large layout is the only one with a media_view for the promo image.
            View sdkNative = LayoutInflater.from(context).inflate(R.layout.sdk_large_native_ads, view, false);

            // R.drawable.promo shows until the promo banner has loaded.
            ImageLoader.with(context).load(ComAds.sdkAdData.get(sdkPos).getPromoBanner()).placeholder(R.drawable.promo)
                    .into(sdkNative.findViewById(R.id.media_view));

            ImageLoader.with(context).load(ComAds.sdkAdData.get(sdkPos).getLogo()).into(sdkNative.findViewById(R.id.icon));

            ((TextView) sdkNative.findViewById(R.id.primary)).setText(ComAds.sdkAdData.get(sdkPos).getAppName());

            ((TextView) sdkNative.findViewById(R.id.body)).setText(ComAds.sdkAdData.get(sdkPos).getShortDiscription());

            final int pos = sdkPos;
            // The call to action opens the store page of the captured entry, not of whatever
            // sdkPos holds at click time.
            sdkNative.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ComAds.sdkAdData.get(pos).getPackageName())));
                }
            });
            view.removeAllViews();
            view.addView(sdkNative);
        } else
            main.setVisibility(View.VISIBLE);
    }

    /**
     * Small in-house ad. It uses the same rotation and main handling as sdkNative, but fills
     * sdk_small_native_ads with logo, name and short description and no promo image.
     */
    public static void sdkNativeBanner(final Context context, ViewGroup view, ViewGroup main) {

        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {

            main.setVisibility(View.GONE);

            if (ComAds.sdkAdData.size() == 1)
                sdkPos = ComAds.sdkAdData.size() - 1;
            else {
                if (sdkPos == 0)
                    sdkPos = sdkPos + 1;
                else
                    sdkPos = 0;
            }

            // Inflated without attaching; it is added to view only after every field is set.
            View sdkNative = LayoutInflater.from(context).inflate(R.layout.sdk_small_native_ads, view, false);

            ImageLoader.with(context).load(ComAds.sdkAdData.get(sdkPos).getLogo()).into(sdkNative.findViewById(R.id.icon));

            ((TextView) sdkNative.findViewById(R.id.primary)).setText(ComAds.sdkAdData.get(sdkPos).getAppName());

            ((TextView) sdkNative.findViewById(R.id.secondary)).setText(ComAds.sdkAdData.get(sdkPos).getShortDiscription());

            // The captured index keeps the click tied to the entry shown here.
            final int pos = sdkPos;
            sdkNative.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ComAds.sdkAdData.get(pos).getPackageName())));
                }
            });
            // Old content is removed only once the new sdk view is ready.
            view.removeAllViews();
            view.addView(sdkNative);
        } else
            main.setVisibility(View.VISIBLE);

    }

    /**
     * The Facebook banner currently in use, shared by BannerAds, AmBannerToFbListener,
     * FbBannerLoadListener and FbBannerToAmListener. Each Facebook banner request in this code
     * destroys the previous banner before storing its own. The load listeners add whatever this
     * field holds when they run.
     */
    public static AdView bannerAdView;

}
