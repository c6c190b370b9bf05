package defpackage;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.VideoIntertitialAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.onInterstitialAdsClose;

/**
 * The back key on the video ad: it closes the ad as the close button does, but only once the close
 * button shows; before that it is swallowed.
 */
public class VideoAdKeyListener implements DialogInterface.OnKeyListener {

    private final VideoIntertitialAd ad;
    private final VideoAdCloseListener close;

    public VideoAdKeyListener(VideoIntertitialAd ad, onInterstitialAdsClose listener, Context context) {
        this.ad = ad;
        // Back goes through the close button's own path, so both leave the same state behind.
        this.close = new VideoAdCloseListener(ad, listener, context);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Acts on key up only, so one press closes once instead of on both down and up.
        if (event.getAction() == KeyEvent.ACTION_UP && ad.closeLayout.getVisibility() == View.VISIBLE) {
            close.onAdsCloseClick();
        }
        // Back is always consumed, so before the close button shows, back cannot cancel the
        // dialog.
        return true;
    }
}
