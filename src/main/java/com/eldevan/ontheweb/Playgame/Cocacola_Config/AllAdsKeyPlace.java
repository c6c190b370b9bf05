package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.VideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The one place the screens go through for interstitials, and the ad state shared by the app.
 */
public class AllAdsKeyPlace {

    /**
     * Hashed ids of the devices that get test ads (AdMob and FB). Empty: no test device.
     */
    public static String TestDeviceID = "";
    public static String TestDeviceFB = "";
    /**
     * 1 while a loaded FB native interstitial waits to be shown, else 0.
     */
    public static int NativeAddLoaded = 0;
    /**
     * Empty until set; the menu's gift button ignores taps while it is null or empty.
     */
    public static String giftPakageName = "";
    /**
     * ListResourcesCallback replaces this list, with an empty one when the answer has none, so
     * isEmpty() below never sees null from there.
     */
    public static List<VideoAd> videoAds = new ArrayList<>();
    public static int videoAdsPos = 0;

    public static void LoadInterstitialAds(Context context) {
        AllInterstitialAdPriority0.LoadInterstitialAd(context, "false");
        // The interstitial is always loaded; the video ad only when the config listed at least
        // one.
        if (!videoAds.isEmpty()) {
            AllVideoIntertitialAds.loadVideoAd(context);
        }
    }

    /**
     * A video ad, when there is one, takes the place of the interstitial.
     */
    public static void ShowInterstitialAdsOnCreate(Context context) {
        if (!videoAds.isEmpty()) {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        } else {
            AllInterstitialAdPriority0.ShowAdsOnCreate(context);
        }
    }

    /**
     * The beta path goes only through the beta manager, with no video ad in its place.
     */
    public static void LoadInterstitialBetaAds(Context context) {
        AllInterstitialAdPriorityBeta.LoadInterstitialAd(context, "false");
    }

    public static void ShowBetaInterstitialAdsOnCreate(Context context) {
        AllInterstitialAdPriorityBeta.ShowAdsOnCreate(context);
    }
}
