package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Full-screen dialog for the FB native ad used as an interstitial. Built while no ad waits
 * (NativeAddLoaded is not 1), it loads one into the static nativeAd; shown, it renders that ad.
 * Built while one waits, it reports that one as loaded.
 */
public class NativeAdsInterstitialAds extends AdsDialog {

    /**
     * Static, so it is shared across dialogs: a later dialog renders the ad loaded by an earlier
     * one.
     */
    public static NativeAd nativeAd;

    public NativeAdsInterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        // A new ad is built only when none waits. NativeAddLoaded is set to 1 on load and never
        // reset in this class.
        if (AllAdsKeyPlace.NativeAddLoaded != 1) {
            nativeAd = new NativeAd(context, new AppPrefrence(context).getFB_NATIVE_BIG_HOME());
            // The SDK reports on the main looper, after the listener below is set.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // NativeAddLoaded stays as it was, so the next dialog built tries a fresh
                    // load.
                    if (adsListener != null) {
                        adsListener.onAddErrorListener();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Set before the listener is told, so anything the listener builds already
                    // sees the ad as waiting.
                    AllAdsKeyPlace.NativeAddLoaded = 1;
                    if (adsListener != null) {
                        adsListener.onAddLoadedListener();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            // One is already waiting: that is the loaded ad (posted, like the SDK's report).
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Read when the post runs, so a listener set right after the constructor still
                    // gets the call.
                    if (adsListener != null) {
                        adsListener.onAddLoadedListener();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAdContent(R.layout.native_ads_interstitial);
        // If no ad is loaded, the dialog shows its layout with an empty container.
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            ((ViewGroup) contentView.findViewById(R.id.native_ad_container))
                    .addView(NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_300));
        }
    }
}
