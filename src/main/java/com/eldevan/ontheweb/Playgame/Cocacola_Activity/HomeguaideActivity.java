/*
 * Shows a menu of six guide entries. Each entry opens ActivityShareChatGuideView with a position
 * from 0 to 5 and a title from string a to f. That screen uses the position to index its
 * six-element text array (aa to ff) and shows the title in both of its title views. Positions must
 * therefore stay in the range 0 to 5 and in the same order as that array. Unlike the game and
 * phone screens, the ads here are set up on every create, with no dialog check.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;

public class HomeguaideActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeguaide);

        com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.LoadInterstitialAds(HomeguaideActivity.this);
        com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HomeguaideActivity.this);
        // The slot pairs are set the other way round from GameActivity: adsContainer and
        // bannerLayout get the native banner, and adsContainer2 and rlBanner get the native ad.
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds.NativeBannerAds(this, adsContainer,bannerLayout);
        RelativeLayout adsContainer2 = findViewById(R.id.adsContainer2);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds.NativeAdd(this, adsContainer2,rlBanner);

        findViewById(R.id.guide1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position picks the guide text and "str" is the title. guide1 sends 0, which
                // selects text aa, with title a. Adding a seventh entry would need a seventh text
                // in the guide screen, or its array lookup would go out of bounds.
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 0);
                intent.putExtra("str", getResources().getString(R.string.a));
                startActivity(intent);
            }
        });

        findViewById(R.id.guide2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 1);
                intent.putExtra("str", getResources().getString(R.string.b));
                startActivity(intent);
            }
        });

        findViewById(R.id.guide3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 2);
                intent.putExtra("str", getResources().getString(R.string.c));
                startActivity(intent);
            }
        });
        // Same pattern as above: guide4 sends position 3, so it shows text dd with title d.
        findViewById(R.id.guide4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 3);
                intent.putExtra("str",getResources().getString(R.string.d));
                startActivity(intent);
            }
        });
        findViewById(R.id.guide5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 4);
                intent.putExtra("str", getResources().getString(R.string.e));
                startActivity(intent);
            }
        });
        findViewById(R.id.guide6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ActivityShareChatGuideView.class);
                intent.putExtra("position", 5);
                intent.putExtra("str",getResources().getString(R.string.f));
                startActivity(intent);
            }
        });
        // The back arrow goes through onBackPressed, so it behaves exactly like the system back
        // key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

}
