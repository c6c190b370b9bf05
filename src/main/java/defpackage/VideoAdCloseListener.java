package defpackage;

import android.app.Activity;
import android.content.Context;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllVideoIntertitialAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.VideoIntertitialAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.onInterstitialAdsClose;

/**
 * The video ad's close button: closes the dialog, turns to the next video ad and tells the caller.
 */
public class VideoAdCloseListener implements VideoIntertitialAd.OnCloseListener {

    private final VideoIntertitialAd ad;
    private final onInterstitialAdsClose listener;
    private final Context context;

    public VideoAdCloseListener(VideoIntertitialAd ad, onInterstitialAdsClose listener, Context context) {
        this.ad = ad;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onAdsCloseClick() {
        // a dialog whose activity is already finishing has no window left to dismiss
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            ad.dismiss();
        }
        // Cleared even when the dialog was not dismissed, so a finishing activity never leaves a
        // video ad marked as showing.
        AllVideoIntertitialAds.isVideoShowingAd = false;
        // The guard keeps the modulo from dividing by zero; with 3 ads, position 2 wraps to 0.
        if (!AllAdsKeyPlace.videoAds.isEmpty()) {
            AllAdsKeyPlace.videoAdsPos = (AllAdsKeyPlace.videoAdsPos + 1) % AllAdsKeyPlace.videoAds.size();
        }
        // Called last, so the caller already sees the flag cleared and the position advanced.
        listener.onAdsClose();
    }
}
