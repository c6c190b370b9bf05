package defpackage;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriority0;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriorityBeta;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.SDKFullScreenAds;

/**
 * Close button of the app's full-screen ad: dismisses it and runs the close routine of the
 * manager that showed it (AllInterstitialAdPriorityBeta when beta, else AllInterstitialAdPriority0).
 */
public class SdkAdsCloseListener implements SDKFullScreenAds.OnCloseListener {

    public final SDKFullScreenAds dialog;
    public final boolean beta;

    public SdkAdsCloseListener(SDKFullScreenAds dialog) {
        // The one-argument form closes through the non-beta manager.
        this(dialog, false);
    }

    public SdkAdsCloseListener(SDKFullScreenAds dialog, boolean beta) {
        this.dialog = dialog;
        this.beta = beta;
    }

    @Override
    public void onAdsCloseClick() {
        close(dialog, beta);
    }

    /**
     * Unless the manager's FinishTag is "Fail": its next load, then its caller's callback.
     */
    public static void close(SDKFullScreenAds dialog, boolean beta) {
        // Always dismissed first, even when FinishTag is "Fail".
        dialog.dismiss();
        if (beta) {
            // FinishTag must be non-null here, or equals throws.
            if (!AllInterstitialAdPriorityBeta.FinishTag.equals("Fail")) {
                AllInterstitialAdPriorityBeta.LoadInterstitialAd(AllInterstitialAdPriorityBeta.mContext, AllInterstitialAdPriorityBeta.FinishTag);
                // The next load starts before the caller's callback runs.
                AllInterstitialAdPriorityBeta.adsListener1.onAdsClose();
            }
        } else if (!AllInterstitialAdPriority0.FinishTag.equals("Fail")) {
            AllInterstitialAdPriority0.LoadInterstitialAd(AllInterstitialAdPriority0.mContext, AllInterstitialAdPriority0.FinishTag);
            AllInterstitialAdPriority0.adsListener1.onAdsClose();
        }
    }
}
