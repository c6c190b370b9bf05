/*
 * Animation listener that ties the end of a VideoIntertitialAd's exit animation to its dismissal
 * through callDismiss; the start and repeat events are ignored.
 */
package defpackage;

import android.view.animation.Animation;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.VideoIntertitialAd;

/**
 * Closes the video ad dialog when its exit animation ends.
 */
public class DismissAnimationListener implements Animation.AnimationListener {

    private final VideoIntertitialAd ad;

    public DismissAnimationListener(VideoIntertitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissing only here lets the exit animation finish before the dialog closes.
        ad.callDismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
