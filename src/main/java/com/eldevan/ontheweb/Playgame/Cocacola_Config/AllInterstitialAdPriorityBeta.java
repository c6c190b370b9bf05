/*
 * Runs one interstitial ad cycle at a time. Each cycle tries several sources, ordered by a stored
 * priority value: a Facebook interstitial, a full-screen native dialog, the AM_BETA ad unit, or an
 * in-app SDK dialog. LoadInterstitialAd must run first, because it sets the shared context and
 * preferences and starts a request. Later sources are tried only from failure callbacks.
 * ShowInterstitialAd shows whichever source has loaded and clears the cycle. When that ad closes,
 * a new cycle is started with the stored FinishTag and then the caller's listener runs, unless the
 * tag is "Fail".
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.view.KeyEvent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.n;
import com.facebook.common.a;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.R;

import defpackage.ax3;
import defpackage.d40;
import defpackage.SdkAdsListener;
import defpackage.SdkAdsCloseListener;
import defpackage.FbSdkSetup;
import defpackage.SdkAdsKeyListener;
import defpackage.m40;
import defpackage.oh0;
import defpackage.AdMobRequest;
import defpackage.zb0;

import java.util.Date;

public class AllInterstitialAdPriorityBeta {

    public static AppPrefrence appPrefrence;
    public static InterstitialAd facebookInterstitialAd;
    public static Context mContext;
    /**
     * FBCreateLoadedFlag stays true from the start of a load cycle until a show consumes it, and
     * while it is true LoadInterstitialAd requests nothing. FBCreateRequestFlag stays true while a
     * request is pending; ShowAdsOnCreate and ChangeActivityWithAds skip the ad while it is set.
     */
    public static boolean FBCreateLoadedFlag = false, FBCreateRequestFlag = false;
    /**
     * Handed from the caller to the close handlers. The value "Fail" makes every close path skip
     * both the reload and the caller's listener.
     */
    public static String FinishTag = "";
    public static onInterstitialAdsClose adsListener1;
    /**
     * Epoch milliseconds at which openAd was stored, read by isAdAvailable.
     */
    public static long loadTime = 0;
    /**
     * Set when the full-screen content appears and cleared on dismissal, so a second show is
     * refused while one is on screen.
     */
    public static boolean isShowingAd = false;
    public static m40.a adMobLoadCallback;
    public static m40 openAd;


    /**
     * Nothing happens unless Ads_On_Off is "on", in any letter case. The context is cast to
     * Activity below, so a plain application context throws ClassCastException.
     */
    public static void LoadInterstitialAd(Context context, String finishActivity) {
        mContext = context;
        appPrefrence = new AppPrefrence(mContext);
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // This setup runs on every call, even when a cycle is already pending and no new
            // request follows.
            a.d(mContext, appPrefrence.getAM_AppID());
            FbSdkSetup.applicationId = appPrefrence.getFB_AppID();
            FbSdkSetup.initialize(context);
            n.a(((Activity) mContext).getApplication(), null);
            AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

            // Under "FB" priority the order is FB interstitial, native, AM_BETA, SDK. Only the
            // first non-empty key is requested here, and the rest are reached from failure
            // callbacks.
            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                if (!FBCreateLoadedFlag) {
                    FinishTag = finishActivity;
                    // Both flags are set before the request starts, so a second call made while it
                    // loads does not start another.
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
// FB - FBINTERSTITIAL IMAGE
                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (!appPrefrence.getAM_BETA().equals("")) {
                        displayAdMobInAd();
                    } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                        LoadSDKInterstitialAd();
                    }
                }
            } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                if (!FBCreateLoadedFlag) {
                    FinishTag = finishActivity;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    if (!appPrefrence.getAM_BETA().equals("")) {
                        displayAdMobInAd();
                    } else if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                        LoadSDKInterstitialAd();
                    }
                }
            } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                LoadSDKInterstitialAd();
            }
        }
    }

    /**
     * Checks the loaded sources in a fixed order whatever the priority: a loaded FB interstitial,
     * then NativeAddLoaded == 1, then an unexpired ad from isAdAvailable, then the SDK dialog.
     * Each branch clears FBCreateLoadedFlag so the next LoadInterstitialAd starts a new cycle.
     */
    public static void ShowInterstitialAd(Context context, final String finishActivity, onInterstitialAdsClose useractionlistener) {
        mContext = context;
        // With no pending cycle, the method goes straight to the SDK dialog or to the immediate
        // continuation.
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = useractionlistener;
                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                    try {
                        FinishTag = finishActivity;
// FB - SHOW INTERTITIAL IMAGE
                        facebookInterstitialAd.show();
                        // The flag clears only if show() returns normally. If it throws, the cycle
                        // stays pending and the listener is not called.
                        FBCreateLoadedFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (AllAdsKeyPlace.NativeAddLoaded == 1) {
                    FinishTag = finishActivity;
                    FBCreateLoadedFlag = false;

                    showNativeInterstitialAd();
                } else if (!isShowingAd && isAdAvailable()) {
                    FBCreateLoadedFlag = false;
                    FinishTag = finishActivity;
                    loadAndShowAdMobInterstitialAd();
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = finishActivity;
                    // Without an SDK ad nothing shows, so the caller goes on at once, as below.
                    if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                        showSdkInterstitialAd();
                    } else if (!finishActivity.equals("Fail")) {
                        // The reload comes before the listener, so the next ad is already
                        // requested while the caller moves on.
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adsListener1 = useractionlistener;
            if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                FBCreateLoadedFlag = false;
                FinishTag = finishActivity;
                showSdkInterstitialAd();
            } else {
                FBCreateLoadedFlag = false;
                FinishTag = finishActivity;
                if (!finishActivity.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }
        }
    }

    /**
     * Only loads the ad; showing happens later in ShowInterstitialAd once isAdLoaded() is true.
     * The listener drives both the fallback chain and the close path.
     */
    public static void loadFBInterstitialAd() {
        facebookInterstitialAd = new InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal closes the cycle: loading restarts with the same tag, then the caller
                // is notified.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                        LoadSDKInterstitialAd();
                    } else {
                        // All sources are exhausted. Clearing the flag lets later shows fall
                        // through to the immediate continuation instead of being skipped.
                        FBCreateRequestFlag = false;
                    }
                } else {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else if (!appPrefrence.getAM_BETA().equals("")) {
                        displayAdMobInAd();
                    } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                        LoadSDKInterstitialAd();
                    } else {
                        FBCreateRequestFlag = false;
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                    // Only the request flag clears here. FBCreateLoadedFlag stays true until
                    // ShowInterstitialAd uses the ad.
                    FBCreateRequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        InterstitialAd.InterstitialLoadAdConfigBuilder loadAdConfig = facebookInterstitialAd
                .buildLoadAdConfig()
                .withAdListener(interstitialAdListener);
        facebookInterstitialAd.loadAd(loadAdConfig.build());

    }

    /**
     * Builds a fresh dialog and shows it. The caller has already checked NativeAddLoaded == 1. The
     * close button and the back key run the same teardown.
     */
    public static void showNativeInterstitialAd() {
        try {
            NativeAdsInterstitialAds ads = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            ads.setCanceledOnTouchOutside(false);
            ads.setAnimationEnable(true);
            ads.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }
            });
            ads.setOnCloseListener(new NativeAdsInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    ads.dismiss();
                    // Resetting the flag to 0 keeps the next ShowInterstitialAd out of the native
                    // branch until a new native ad is loaded.
                    AllAdsKeyPlace.NativeAddLoaded = 0;
                    // The native ad is static on NativeAdsInterstitialAds, and it is destroyed
                    // only if it had loaded.
                    if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeAdsInterstitialAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            ads.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key release acts, so one back press runs the teardown once rather
                    // than on both down and up.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        ads.dismiss();
                        AllAdsKeyPlace.NativeAddLoaded = 0;
                        if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
                            NativeAdsInterstitialAds.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the dialog's own key
                    // handling still runs.
                    return false;
                }
            });
            ads.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built and given load listeners, but show() is not called here.
     * showNativeInterstitialAd builds its own dialog for display.
     */
    public static void LoadNativeInterstitialAd() {
        try {
            NativeAdsInterstitialAds ads = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            ads.setCanceledOnTouchOutside(false);
            ads.setAnimationEnable(true);
            ads.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    // With nothing left to try, the request is over, so the next show ends this
                    // cycle and starts a new one.
                    if (appPrefrence.getAM_FB_Priority().equals("FB")) {
                        if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                            displayAdMobInAd();
                        } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                            LoadSDKInterstitialAd();
                        } else {
                            FBCreateRequestFlag = false;
                        }
                    } else {
                        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
                            LoadSDKInterstitialAd();
                        } else {
                            FBCreateRequestFlag = false;
                        }
                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The request flag clears before anything else, so the SDK fallback never blocks shows. The
     * dialog built here is not shown; showSdkInterstitialAd builds its own.
     */
    public static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
            SDKFullScreenAds ads = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
            ads.setCanceledOnTouchOutside(false);
            ads.setAnimationEnable(true);
            ads.setOnAdsListener(new SDKFullScreenAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when sdkAdData is null or empty. Close and back-key handling is passed to
     * SdkAdsCloseListener and SdkAdsKeyListener along with the dialog.
     */
    public static void showSdkInterstitialAd() {
        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            try {
                SDKFullScreenAds ads = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
                ads.setCanceledOnTouchOutside(false);
                ads.setAnimationEnable(true);
                ads.setOnAdsListener(new SdkAdsListener());
                ads.setOnCloseListener(new SdkAdsCloseListener(ads, true));
                ads.setOnKeyListener(new SdkAdsKeyListener(ads, true));
                ads.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Skipped while a request is in flight. The tag "false" still lets a close reload, but the
     * listener is empty.
     */
    public static void ShowAdsOnCreate(Context context) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                }
            });
        }
    }

    /**
     * Navigation runs inside the listener, so it waits for the ad to close. Only "true", "True"
     * and "TRUE" finish the current activity; "tRue" would not.
     */
    public static void ChangeActivityWithAds(Activity activity, final Class activityName, final String finishActivity) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(activity, finishActivity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    activity.startActivity(new Intent(activity, activityName));
                    if (finishActivity.equals("true") || finishActivity.equals("True") || finishActivity.equals("TRUE")) {
                        activity.finish();
                    }
                }
            });
        } else {
            // While a request is still loading, the ad is skipped and navigation happens at once.
            activity.startActivity(new Intent(activity, activityName));
            if (finishActivity.equals("true") || finishActivity.equals("True") || finishActivity.equals("TRUE")) {
                activity.finish();
            }
        }
    }

    /**
     * Requests the AM_BETA unit with the test device added. Only success is handled: the ad and
     * its load time are stored and the request flag clears.
     */
    public static void displayAdMobInAd() {
        try {
            adMobLoadCallback = new m40.a() {
                @Override
                public void onAdLoaded(m40 ad) {
                    openAd = ad;
                    loadTime = (new Date()).getTime();
                    FBCreateRequestFlag = false;
                }
            };

            AdMobRequest.Builder adRequestBuilder = new AdMobRequest.Builder();
            adRequestBuilder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
            m40.a(mContext,
                    appPrefrence.getAM_BETA(), new AdMobRequest(adRequestBuilder), 1, adMobLoadCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,399,999 ms ago still counts; at
     * 14,400,000 ms it no longer does.
     */
    public static boolean isAdAvailable() {
        // An ad loaded more than 4 hours ago counts as unavailable.
        return openAd != null && (new Date().getTime() - loadTime) < (4 * DateUtils.HOUR_IN_MILLIS);
    }

    /**
     * Re-checks availability, because the ad may have expired or started showing since
     * ShowInterstitialAd checked. When unavailable, it behaves like a dismissal.
     */
    private static void loadAndShowAdMobInterstitialAd() {
        if (!isShowingAd && isAdAvailable()) {
            d40 fullScreenContentCallback =
                    new d40() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing openAd makes isAdAvailable false, so the same ad is not
                            // shown twice. The reload below requests a replacement.
                            openAd = null;
                            isShowingAd = false;
                            if (!FinishTag.equals("Fail")) {
                                LoadInterstitialAd(mContext, FinishTag);
                                adsListener1.onAdsClose();
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // A non-Activity context throws here, and ShowInterstitialAd's catch swallows it
            // without calling the listener.
            Activity activity = (Activity) mContext;
            // Sets the callback and shows the loaded app open ad
            ax3 appOpenAd = (ax3) openAd;
            appOpenAd.b.b = fullScreenContentCallback;
            // The cast yields null only when mContext is null, and the show call still goes ahead.
            if (activity == null) {
                zb0.v2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            }
            try {
                appOpenAd.a.P3(new oh0<>(activity), appOpenAd.b);
            } catch (RemoteException e) {
                zb0.o2("#007 Could not call remote method.", e);
            }
        } else {
            // Reached when the ad expired or is already on screen. The caller continues at once
            // and a new cycle starts.
            if (!FinishTag.equals("Fail")) {
                LoadInterstitialAd(mContext, FinishTag);
                adsListener1.onAdsClose();
            }
        }
    }


}
