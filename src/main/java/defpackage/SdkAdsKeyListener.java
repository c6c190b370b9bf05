/*
 * Key listener for SDKFullScreenAds that turns a Back release into SdkAdsCloseListener.close with
 * the same beta flag, so Back and the close button share one path.
 */
package defpackage;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.SDKFullScreenAds;

/**
 * Back key released on the app's full-screen ad: the same close as SdkAdsCloseListener.
 */
public class SdkAdsKeyListener implements DialogInterface.OnKeyListener {

    public final SDKFullScreenAds dialog;
    public final boolean beta;

    public SdkAdsKeyListener(SDKFullScreenAds dialog) {
        // Without a flag, the priority-0 manager handles the close.
        this(dialog, false);
    }

    public SdkAdsKeyListener(SDKFullScreenAds dialog, boolean beta) {
        this.dialog = dialog;
        this.beta = beta;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        // Only ACTION_UP closes; the matching ACTION_DOWN falls through, so one press closes once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            SdkAdsCloseListener.close(dialog, beta);
            // Returning true consumes the release, so the dialog's own Back handling does not also
            // run.
            return true;
        }
        return false;
    }
}
