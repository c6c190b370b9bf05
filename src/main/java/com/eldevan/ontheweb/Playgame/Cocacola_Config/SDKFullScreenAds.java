/*
 * Self-hosted full-screen ad dialog fed by ComAds.sdkAdData. The constructor posts its
 * loaded-or-failed verdict to the main looper. onCreate inflates the shared layout, picks the
 * entry at the static cursor nextPos, advances the cursor, binds images and texts, and wires the
 * install button to the Play Store. The cursor is static, so the rotation carries on from one
 * dialog instance to the next.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.CrossPlatformDatum;
import com.eldevan.ontheweb.R;

import defpackage.ImageLoader;

/**
 * The app's own full-screen ad: one promoted app of ComAds.sdkAdData with its promo banner, logo,
 * name, description and an install button. Successive ads take the entries in turn.
 */
public class SDKFullScreenAds extends AdsDialog {

    /**
     * Index of the entry the next dialog shows; it wraps modulo the list size, so with 3 entries
     * it goes 0, 1, 2, 0.
     */
    public static int nextPos = 0;

    /**
     * Reports loaded (an entry exists) or failed (none) on the main looper, so a listener set
     * right after construction still gets it.
     */
    public SDKFullScreenAds(Context context, int themeResId) {
        super(context, themeResId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With no listener attached when the post runs, the verdict is dropped.
                if (adsListener == null) {
                    return;
                }
                // The list is checked when the posted runnable runs, not at construction.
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
        // This must run first: it sets contentView, which every lookup below uses, and it wires
        // the close button.
        setAdContent(R.layout.sdk_fullscreen_ads);
        // The modulo on read keeps the index in range even if the list shrank since nextPos was
        // set, e.g. nextPos 4 with 3 entries picks entry 1.
        final CrossPlatformDatum app = ComAds.sdkAdData.get(nextPos % ComAds.sdkAdData.size());
        nextPos = (nextPos + 1) % ComAds.sdkAdData.size();
        // The promo drawable shows while the banner loads, and stays alone when the banner url is
        // null or empty.
        ImageLoader.with(getContext()).load(app.getPromoBanner()).placeholder(R.drawable.promo)
                .into(contentView.findViewById(R.id.media_view));
        ImageLoader.with(getContext()).load(app.getLogo()).into(contentView.findViewById(R.id.icon));
        ((TextView) contentView.findViewById(R.id.txt_app_name)).setText(app.getAppName());
        ((TextView) contentView.findViewById(R.id.body)).setText(app.getShortDiscription());
        contentView.findViewById(R.id.installl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app is tried first; the catch falls back to the web page for the
                    // same package id.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())));
                }
            }
        });
    }
}
