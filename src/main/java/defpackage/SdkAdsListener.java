package defpackage;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriorityBeta;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.SDKFullScreenAds;

/**
 * The app's full-screen ad, shown by AllInterstitialAdPriorityBeta, reported: no request is pending.
 */
public class SdkAdsListener implements SDKFullScreenAds.OnAdsListener {

    /**
     * Error and load both clear the flag, so neither outcome leaves this manager's request marked
     * pending.
     */
    @Override
    public void onAddErrorListener() {
        AllInterstitialAdPriorityBeta.FBCreateRequestFlag = false;
    }

    @Override
    public void onAddLoadedListener() {
        AllInterstitialAdPriorityBeta.FBCreateRequestFlag = false;
    }
}
