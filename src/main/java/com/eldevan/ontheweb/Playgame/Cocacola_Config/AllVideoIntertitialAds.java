/*
 * Shows a full-screen VideoIntertitialAd dialog and runs a caller's continuation after it closes.
 * Close and back-key handling is passed to VideoAdCloseListener and VideoAdKeyListener, which
 * receive the dialog, the listener and the context.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.eldevan.ontheweb.R;

import defpackage.VideoAdCloseListener;
import defpackage.VideoAdKeyListener;

public class AllVideoIntertitialAds {

    /**
     * Set by loadVideoAd and never cleared in this class, so only the first loadVideoAd call
     * builds a dialog.
     */
    public static boolean isVideoShowingAd = false;


    public static void ShowVideoAdsOnCreate(Context context) {
        showVideoAd(context, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
            }
        });
    }

    /**
     * The new activity starts only from the listener, after the video closes. Only "true", "True"
     * and "TRUE" finish the caller.
     */
    public static void ChangeActivityWithAds(Activity activity, final Class activityName, final String finishActivity) {
        showVideoAd(activity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    activity.startActivity(new Intent(activity, activityName));
                    if (finishActivity.equals("true") || finishActivity.equals("True") || finishActivity.equals("TRUE")) {
                        activity.finish();
                    }
                }
            });
    }


    /**
     * Builds the dialog without showing it or attaching listeners.
     */
    public static void loadVideoAd(Context context) {
        if(!isVideoShowingAd){
            isVideoShowingAd = true;
            try {
                VideoIntertitialAd ads = new VideoIntertitialAd(context, R.style.interstitial_full_screen_theme);
                ads.setCanceledOnTouchOutside(false);
                ads.setAnimationEnable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showVideoAd(Context context, onInterstitialAdsClose listener) {
        try {
            VideoIntertitialAd ads = new VideoIntertitialAd(context, R.style.interstitial_full_screen_theme);
            ads.setCanceledOnTouchOutside(false);
            ads.setAnimationEnable(false);
            // Not cancelable, so the back key does not dismiss the dialog on its own. The key
            // listener below handles it instead.
            ads.setCancelable(false);
            ads.setOnCloseListener(new VideoAdCloseListener(ads, listener, context));
            ads.setOnKeyListener(new VideoAdKeyListener(ads, listener, context));
            ads.show();
        } catch (Exception e) {
            e.printStackTrace();
            // no ad was shown, so the caller goes on at once
            listener.onAdsClose();
        }
    }
}
