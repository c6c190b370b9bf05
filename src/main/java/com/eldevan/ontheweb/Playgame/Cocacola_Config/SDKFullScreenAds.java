package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.CrossPlatformDatum;
import com.eldevan.ontheweb.R;

import defpackage.ImageLoader;

/**
 * The app's own full-screen ad: one promoted app of ComAds.sdkAdData with its promo banner, logo,
 * name, description and an install button. Successive ads take the entries in turn.
 */
public class SDKFullScreenAds extends Dialog {

    public static int nextPos = 0;
    public boolean animationEnabled;
    public OnAdsListener adsListener;
    public OnCloseListener closeListener;
    public View contentView;

    /**
     * Reports loaded (an entry exists) or failed (none) on the main looper, so a listener set
     * right after construction still gets it.
     */
    public SDKFullScreenAds(Context context, int themeResId) {
        super(context, themeResId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adsListener == null) {
                    return;
                }
                if (ComAds.sdkAdData != null && !ComAds.sdkAdData.isEmpty()) {
                    adsListener.onAddLoadedListener();
                } else {
                    adsListener.onAddErrorListener();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(getContext(), R.layout.sdk_fullscreen_ads, null);
        setContentView(contentView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final CrossPlatformDatum app = ComAds.sdkAdData.get(nextPos % ComAds.sdkAdData.size());
        nextPos = (nextPos + 1) % ComAds.sdkAdData.size();
        ImageLoader.with(getContext()).load(app.getPromoBanner()).placeholder(R.drawable.promo)
                .into((ImageView) contentView.findViewById(R.id.media_view));
        ImageLoader.with(getContext()).load(app.getLogo()).into((ImageView) contentView.findViewById(R.id.icon));
        ((TextView) contentView.findViewById(R.id.txt_app_name)).setText(app.getAppName());
        ((TextView) contentView.findViewById(R.id.body)).setText(app.getShortDiscription());
        contentView.findViewById(R.id.installl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())));
                }
            }
        });
        contentView.findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onAdsCloseClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (animationEnabled) {
            contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        }
    }

    public SDKFullScreenAds setAnimationEnable(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    public SDKFullScreenAds setOnAdsListener(OnAdsListener listener) {
        this.adsListener = listener;
        return this;
    }

    public SDKFullScreenAds setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public interface OnAdsListener {
        void onAddErrorListener();

        void onAddLoadedListener();
    }

    /**
     * Called when the close button is tapped.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();
    }
}
