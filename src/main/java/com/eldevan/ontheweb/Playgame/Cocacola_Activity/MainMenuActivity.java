/*
 * Hub screen. The guide, games and form buttons each start their own activity, and the gift button
 * opens a store page for the package in AllAdsKeyPlace.giftPakageName. Back does not close this
 * screen; it jumps to the exit screen instead. On creation the screen requests and shows an
 * interstitial, which is a video ad when any video ads were fetched. It also passes both ad
 * containers to CommonAds.NativeAdd.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ExitActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds;
import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;

/**
 * Main menu: opens the guides, the games and the form; the gift button opens the gift app's store
 * page; Back opens the exit screen.
 */
public class MainMenuActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // There is no super call, so this activity stays on the stack under ExitActivity, and the
        // exit screen decides whether the app closes.
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Loading is requested first; the show call then takes the video path when
        // AllAdsKeyPlace.videoAds is not empty, else the priority-0 interstitial.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        // Both the native container and the banner container are handed over; what goes into each
        // is decided inside CommonAds.
        CommonAds.NativeAdd(this, adsContainer, rlBanner);

        findViewById(R.id.btnGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, HomeguaideActivity.class));
            }
        });
        findViewById(R.id.btnGames).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, GameActivity.class));
            }
        });
        findViewById(R.id.btnForm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, PhoneActivity.class));
            }
        });
        findViewById(R.id.btnGift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift app is named by the fetched config; until then the button does nothing.
                String gift = AllAdsKeyPlace.giftPakageName;
                if (gift == null || gift.isEmpty()) {
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + gift)));
                } catch (ActivityNotFoundException e) {
                    // When no app handles market:, the same id is opened as a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + gift)));
                }
            }
        });
    }
}
