/*
 * A single-method callback for reacting when an interstitial ad has closed.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

public interface onInterstitialAdsClose {
    void onAdsClose();
}
