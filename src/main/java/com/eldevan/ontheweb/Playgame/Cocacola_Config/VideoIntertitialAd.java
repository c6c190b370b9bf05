/*
 * Shows a full-screen video ad for the entry at AllAdsKeyPlace.videoAdsPos, fills in that app's
 * details and sends taps to its download link. The constructor registers the dialog as a cache
 * listener with the shared proxy and resolves proxyUrl before any view exists. onCreate then
 * inflates a portrait or landscape layout, binds the views into static fields and calls
 * Show_Video_Ads_Dialog to start playback and the countdown. When animation is enabled, dismissal
 * plays an exit animation whose listener is attached in onCreate. onStop undoes the listener
 * registration made by the constructor.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.danikula.videocache.ProxyCacheException;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.R;

import defpackage.CacheListener;
import defpackage.CacheStorage;
import defpackage.DismissAnimationListener;
import defpackage.HttpProxyCacheServer;
import defpackage.ImageLoader;
import defpackage.LruDiskUsage;
import defpackage.VideoCountDownTimer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VideoIntertitialAd extends Dialog implements CacheListener {

    /**
     * These views are static, so every instance shares them; each onCreate overwrites them with
     * the newest dialog's views, and Show_Video_Ads_Dialog writes through these fields rather than
     * instance ones.
     */
    public static TextView tv_timer;
    public static CardView llAfterDownload;
    public static CardView llDownload;
    public static TextView txtRate;
    public static TextView txtAfterAppName;
    public static TextView txtAppName;
    public static TextView txtName;
    public static TextView txtUsers;
    public static TextView txtDownload;
    public static TextView txtDescription;
    public static VideoView videoView;
    public static ProgressBar view_progress_bar;
    /**
     * Set by video_Ads_Dialog to a file URI for a cached video, to a loopback proxy address, or
     * left as the original remote URL when there is no cached file and the proxy is not alive.
     */
    public static String proxyUrl;
    public AnimationSet inAnimation;
    public AnimationSet outAnimation;
    public Context mContext;
    public ImageView logoImage;
    public ImageView afterLogoImage;
    public View contentView;
    public View view_dialog;
    public RelativeLayout afterLayout;
    public RelativeLayout closeLayout;
    public CardView closeButton;
    /**
     * Defaults to false; it must be set through setAnimationEnable before the dialog starts,
     * because onStart and dismiss read it.
     */
    public boolean animationEnabled;
    public VideoIntertitialAd.OnCloseListener listener_positive;

    /**
     * video_Ads_Dialog runs here so proxyUrl is ready before onCreate plays it, and both animation
     * sets are built here so onCreate can attach the dismiss listener to outAnimation.
     */
    public VideoIntertitialAd(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.video_Ads_Dialog(context, AllAdsKeyPlace.videoAdsPos);
        this.inAnimation = this.animation_in_get(this.getContext());
        this.outAnimation = this.animation_out_get(this.getContext());
    }

    public void Show_Video_Ads_Dialog(Context context) {
        // Counts down the skip time plus one second, ticking every 100 ms; a skip time of "5"
        // gives (1 + 5) * 1000 = 6000 ms. A non-numeric skip time throws NumberFormatException.
        new VideoCountDownTimer(this, ((1 + Integer.parseInt(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getVideoSkipTime())) * 1000), 100L).start();
        VideoIntertitialAd.videoView.setVideoPath(proxyUrl);
        VideoIntertitialAd.videoView.start();
        VideoIntertitialAd.txtRate.setText(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppRating());
        ImageLoader.with(this.mContext).load(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppLogo()).into(this.logoImage);
        ImageLoader.with(this.mContext).load(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppLogo()).into(this.afterLogoImage);
        VideoIntertitialAd.txtAppName.setText(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppName());
        VideoIntertitialAd.txtAppName.setSelected(true);
        // txtName is looked up in whichever layout was inflated and can be null; txtUsers and
        // txtDownload are only written when it is not.
        if(VideoIntertitialAd.txtName != null){
            VideoIntertitialAd.txtName.setText(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppName());
            VideoIntertitialAd.txtName.setSelected(true);

            // A nonzero count gets a "+" suffix with locale grouping, so "12000" shows as
            // "12,000+", while "0" shows as "0". The zero check parses as int, so the value must
            // fit in int range.
            if (Integer.parseInt(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getReviewUser()) != 0) {
                VideoIntertitialAd.txtUsers.setText((String.format("%,d", Long.parseLong(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getReviewUser()))) + "+");
            } else {
                VideoIntertitialAd.txtUsers.setText(String.format("%,d", Long.parseLong(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getReviewUser())));
            }

            if (Integer.parseInt(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getDownloads()) != 0) {
                VideoIntertitialAd.txtDownload.setText(String.format("%,d", Long.parseLong(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getDownloads())) + "+");
            } else {
                VideoIntertitialAd.txtDownload.setText(String.format("%,d", Long.parseLong(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getDownloads())));
            }
        }
        VideoIntertitialAd.txtAfterAppName.setText(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppName());
        VideoIntertitialAd.txtDescription.setText(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppDescription());

        // When playback ends, the after-panel is made visible before the fade-in starts so the
        // fade has something to show; the end listener only sets the same visibility again.
        VideoIntertitialAd.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoIntertitialAd.this.afterLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                VideoIntertitialAd.this.afterLayout.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        VideoIntertitialAd.this.afterLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
    }

    /**
     * Entry effect, pivoted on the view centre (relative to self, 0.5). It fades in over 90 ms
     * while three scale steps, 0.8→1.05, 1.05→0.95 and 0.95→1.0, are timed back to back over
     * 0–135, 135–240 and 240–300 ms.
     */
    public AnimationSet animation_in_get(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(90L);
        ScaleAnimation scale = new ScaleAnimation(0.8F, 1.05F, 0.8F, 1.05F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(135L);
        ScaleAnimation scale2 = new ScaleAnimation(1.05F, 0.95F, 1.05F, 0.95F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale2.setDuration(105L);
        scale2.setStartOffset(135L);
        ScaleAnimation scale3 = new ScaleAnimation(0.95F, 1.0F, 0.95F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale3.setDuration(60L);
        scale3.setStartOffset(240L);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.addAnimation(scale2);
        set.addAnimation(scale3);
        return set;
    }

    /**
     * Exit effect: over 150 ms the view fades from opaque to clear and shrinks to 0.6 of its size
     * around its centre.
     */
    public AnimationSet animation_out_get(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
        alpha.setDuration(150L);
        ScaleAnimation scale = new ScaleAnimation(1.0F, 0.6F, 1.0F, 0.6F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(150L);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        return set;
    }

    /**
     * Calls Dialog.dismiss directly, skipping the overridden dismiss and its exit animation.
     */
    public void callDismiss() {
        super.dismiss();
    }

    /**
     * With animation on, the dialog is not closed here; it stays open until outAnimation ends and
     * the listener attached in onCreate acts. If starting the animation throws, for example
     * because view_dialog is still null before onCreate, the dialog closes at once instead.
     */
    public void dismiss() {
        if (this.animationEnabled) {
            try {
                this.view_dialog.startAnimation(this.outAnimation);
            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }

    }

    /**
     * Returns only the seconds within the current minute, as two digits: 65,300 ms gives 65 − 60 =
     * 5, shown as "05".
     */
    public String hmsTimeFormatter(long milliSeconds) {
        return String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a ratio equal to "portrait", ignoring case, picks the portrait layout; any other
        // value picks the landscape one.
        if (AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getVideoRatio().equalsIgnoreCase("portrait")) {
            this.contentView = View.inflate(this.getContext(), R.layout.video_intertitial_dialog, null);
        } else {
            this.contentView = View.inflate(this.getContext(), R.layout.video_landscap_intertitial_dialog, null);
        }
        this.setContentView(this.contentView);
        // Stretches the window to the full display size in pixels, as read by screen_size_get.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = this.screen_size_get(this.getContext()).x;
        layoutParams.height = this.screen_size_get(this.getContext()).y;
        this.getWindow().setAttributes(layoutParams);
        this.outAnimation.setAnimationListener(new DismissAnimationListener(this));
        // The content root is the target of both inAnimation and outAnimation.
        this.view_dialog = this.getWindow().getDecorView().findViewById(android.R.id.content);
        this.closeButton = this.contentView.findViewById(R.id.ImgClose);
        this.logoImage = this.contentView.findViewById(R.id.imgLogo);
        VideoIntertitialAd.videoView = this.contentView.findViewById(R.id.videoView);
        VideoIntertitialAd.llDownload = this.contentView.findViewById(R.id.llDownload);
        VideoIntertitialAd.txtAppName = this.contentView.findViewById(R.id.txtAppName);
        VideoIntertitialAd.txtName = this.contentView.findViewById(R.id.txtName);
        VideoIntertitialAd.txtDescription = this.contentView.findViewById(R.id.txtDescription);
        VideoIntertitialAd.txtRate = this.contentView.findViewById(R.id.txtRate);
        VideoIntertitialAd.view_progress_bar = this.contentView.findViewById(R.id.progressBarCircle);
        this.afterLayout = this.contentView.findViewById(R.id.rlAfter);
        this.afterLogoImage = this.contentView.findViewById(R.id.imgAfterLogo);
        VideoIntertitialAd.llAfterDownload = this.contentView.findViewById(R.id.llAfterDownload);
        VideoIntertitialAd.txtAfterAppName = this.contentView.findViewById(R.id.txtAfterAppName);
        this.closeLayout = this.contentView.findViewById(R.id.rlClose);
        VideoIntertitialAd.tv_timer = this.contentView.findViewById(R.id.tv_timer);
        VideoIntertitialAd.txtUsers = this.contentView.findViewById(R.id.txtUsers);
        VideoIntertitialAd.txtDownload = this.contentView.findViewById(R.id.txtDownload);
        // Runs only after every view above is bound, because it writes through those fields and
        // starts the video.
        this.Show_Video_Ads_Dialog(this.mContext);

        // The close button only notifies the listener; it does not dismiss the dialog itself, so
        // the listener must close it.
        this.closeButton.setOnClickListener(new  View.OnClickListener() {
            public void onClick(View v) {
                if (listener_positive != null) {
                    listener_positive.onAdsCloseClick();
                }
            }
        });


       // Opens the ad's download link with ACTION_VIEW and reveals the after-panel straight away.
       VideoIntertitialAd.llDownload.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppDownloadLink()));
                VideoIntertitialAd.this.mContext.startActivity(intent);
                VideoIntertitialAd.this.afterLayout.setVisibility(View.VISIBLE);
            }
        });


        VideoIntertitialAd.llAfterDownload.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppDownloadLink()));
                VideoIntertitialAd.this.mContext.startActivity(intent);
                VideoIntertitialAd.this.afterLayout.setVisibility(View.VISIBLE);
            }
        });


       // Tapping the video opens the link too, but reveals the after-panel only after a one-second
       // delay.
       VideoIntertitialAd.videoView.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppDownloadLink()));
                VideoIntertitialAd.this.mContext.startActivity(intent);
                (new Handler()).postDelayed(new Runnable() {
                    public void run() {
                       VideoIntertitialAd.this.afterLayout.setVisibility(View.VISIBLE);
                    }
                }, 1000L);
            }


        });

       // Once the after-panel is showing, tapping anywhere on it opens the link again.
       VideoIntertitialAd.this.afterLayout.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getAppDownloadLink()));
                VideoIntertitialAd.this.mContext.startActivity(intent);
            }
        });


    }

    public void onStart() {
        super.onStart();
        // view_dialog is bound in onCreate, which runs before onStart, so it is set by the time
        // the entry animation starts.
        if (this.animationEnabled) {
            this.view_dialog.startAnimation(this.inAnimation);
        }

    }

    /**
     * Closing the dialog takes it off the URL's listener list again, so the proxy does not keep it.
     */
    public void onStop() {
        super.onStop();
        // Holds the same proxy lock as the registration in video_Ads_Dialog, so adding and
        // removing the listener never overlap. A lookup failure is logged and the stop continues.
        HttpProxyCacheServer proxy = AppController.getProxy(this.mContext);
        synchronized (proxy.lock) {
            try {
                proxy.getClients(AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos).getVideoUrl()).listeners.remove(this);
            } catch (ProxyCacheException e) {
                HttpProxyCacheServer.LOGGER.error("Error unregistering cache listener", e);
            }
        }
    }

    /**
     * Cache progress is ignored. Registration only keeps this instance in the URL's listener list
     * until it closes.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    /**
     * Reads the default display's size in pixels into a new Point.
     */
    public Point screen_size_get(Context context) {
        Point size = new Point();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getSize(size);

        return size;
    }

    /**
     * Both setters return this so calls can be chained before show.
     */
    public VideoIntertitialAd setAnimationEnable(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    public VideoIntertitialAd  setOnCloseListener( VideoIntertitialAd.OnCloseListener listener) {
        this.listener_positive = listener;
        return this;
    }

    /**
     * Registers this dialog for cache updates on the ad's video URL, then picks where playback
     * will read from and stores the result in proxyUrl.
     */
    public void video_Ads_Dialog(Context mContext, int videoAdsPosition) {
        HttpProxyCacheServer proxy = AppController.getProxy(mContext);
        String url1 = AllAdsKeyPlace.videoAds.get(videoAdsPosition).getVideoUrl();
        // Both the listener and the url must be present before registering for cache updates
        Object[] arguments = new Object[]{this, url1};
        // Throws NullPointerException before registering if the URL is null.
        for (int index = 0; index < arguments.length; index++) {
            Objects.requireNonNull(arguments[index]);
        }
        synchronized (proxy.lock) {
            try {
                // A failed client lookup is only logged, and URL resolution below still runs.
                proxy.getClients(url1).listeners.add(this);
            } catch (ProxyCacheException e) {
                HttpProxyCacheServer.LOGGER.error("Error registering cache listener", e);
            }

        }

        String url = AllAdsKeyPlace.videoAds.get(videoAdsPosition).getVideoUrl();
        Objects.requireNonNull(url, "Url can't be null!");

        CacheStorage cacheStorage = proxy.storage;
        // The cache file name comes from the storage's name generator applied to the URL, inside
        // the storage directory.
        File cachedFile = new File(cacheStorage.directory, cacheStorage.fileNameGenerator.generate(url));

        // Play from the cached file when present, otherwise through the local proxy server
        if (cachedFile.exists()) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Submits a TouchFileTask for the cached file to the LRU disk-usage executor; the
                // cast throws ClassCastException if diskUsage is another type.
                LruDiskUsage lru = (LruDiskUsage) proxy.storage.diskUsage;
                lru.executor.submit(lru.new TouchFileTask(cachedFile));
            } catch (IOException e) {
                HttpProxyCacheServer.LOGGER.warn("Error touching file " + cachedFile, e);
            }
            // A cached video is played straight from disk as a file URI, bypassing the proxy.
            url = Uri.fromFile(cachedFile).toString();
        } else if (proxy.isAlive()) {
            String encodedUrl;
            try {
                encodedUrl = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error encoding url", e);
            }

            url = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxy.port, encodedUrl);
        }
        // If the file is missing and the proxy is not alive, the original remote URL is kept.
        proxyUrl = url;
    }


    public interface OnAdsListener {
        void onAddErrorListener();

        void onAddLoadedListener();
    }


    /**
     * Invoked by the close button click with no arguments.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();

    }
}
