package defpackage;

import android.os.CountDownTimer;
import android.view.View;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.VideoIntertitialAd;

/**
 * The video ad's skip timer: shows the seconds left in tv_timer and the progress ring, and the close
 * button once the time is up.
 */
public class VideoCountDownTimer extends CountDownTimer {

    private final VideoIntertitialAd ad;

    public VideoCountDownTimer(VideoIntertitialAd ad, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ad = ad;
        // Progress counts in milliseconds, so the ring starts full; the int cast holds up to about
        // 24 days.
        VideoIntertitialAd.view_progress_bar.setMax((int) millisInFuture);
        VideoIntertitialAd.view_progress_bar.setProgress((int) millisInFuture);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VideoIntertitialAd.tv_timer.setText(ad.hmsTimeFormatter(millisUntilFinished));
        VideoIntertitialAd.view_progress_bar.setProgress((int) millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // The last tick may come with time still left, so the zero reading is set here.
        VideoIntertitialAd.tv_timer.setText(ad.hmsTimeFormatter(0));
        VideoIntertitialAd.view_progress_bar.setProgress(0);
        // The close button appears only here, and VideoAdKeyListener waits for it before back
        // works.
        ad.closeLayout.setVisibility(View.VISIBLE);
    }
}
