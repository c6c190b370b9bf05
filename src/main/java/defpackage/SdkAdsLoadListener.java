package defpackage;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriority0;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.SDKFullScreenAds;

/**
 * The app's full-screen ad, shown by AllInterstitialAdPriority0, reported: no request is pending.
 */
public class SdkAdsLoadListener implements SDKFullScreenAds.OnAdsListener {

    /**
     * This clears AllInterstitialAdPriority0's flag; SdkAdsListener clears
     * AllInterstitialAdPriorityBeta's, so keep the two apart.
     */
    @Override
    public void onAddErrorListener() {
        AllInterstitialAdPriority0.FBCreateRequestFlag = false;
    }

    @Override
    public void onAddLoadedListener() {
        AllInterstitialAdPriority0.FBCreateRequestFlag = false;
    }
}
