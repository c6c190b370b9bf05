/*
 * Screen that lists the promoted apps in AppController.appList as a three-column grid, or shows
 * the no-internet text when that list is null or empty. On creation it requests an interstitial
 * and then asks AllAdsKeyPlace to show one. A video ad is shown instead of the interstitial when
 * AllAdsKeyPlace.videoAds is not empty.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ExitAppDataAdapter;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;
import defpackage.RowItemAnimator;

/**
 * Opened by the form: the promoted apps in the exit screen's grid, or the no-internet text when
 * there are none. Back closes it.
 */
public class ListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Loading is requested before the show call, and the show call picks the video path or the
        // priority-0 interstitial from the video list.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        View noInternetText = findViewById(R.id.txt_no_internet);
        // Null and empty are treated alike: the grid gets no layout manager or adapter and stays
        // blank, and only the text shows.
        if (AppController.appList == null || AppController.appList.isEmpty()) {
            noInternetText.setVisibility(View.VISIBLE);
        } else {
            // Three columns, e.g. seven apps fill rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setItemAnimator(new RowItemAnimator());
            recyclerView.setAdapter(new ExitAppDataAdapter(this, AppController.appList));
            noInternetText.setVisibility(View.GONE);
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same path as a hardware Back press; neither this class
                // nor BaseActivity overrides it, so the screen finishes.
                onBackPressed();
            }
        });
    }
}
