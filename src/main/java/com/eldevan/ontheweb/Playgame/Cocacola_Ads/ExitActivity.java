/*
 * Loads and shows interstitial ads, then lists the apps in AppController.appList in a three-column
 * grid with two buttons. "Yes" opens Thankyou and "No" opens MainMenuActivity. Neither button
 * finishes this activity, so it stays on the back stack below the new screen.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.Playgame.Cocacola_Activity.MainMenuActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.R;

import defpackage.RowItemAnimator;

public class ExitActivity extends Activity {

    public RecyclerView recyclerView;
    public TextView yesButton, noButton, noInternetText;

    @Override
    public void onBackPressed() {
        // Back closes only this screen and returns to whatever launched it. SkipActivity, by
        // contrast, closes the whole task.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The ads are requested before the list is built, so ad loading starts even when the list
        // is empty.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        recyclerView = findViewById(R.id.recycler_view);
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        noInternetText = findViewById(R.id.txt_no_internet);
        // With no apps, only the message is shown and the grid gets no adapter. The buttons still
        // work.
        if (AppController.appList.isEmpty()) {
            noInternetText.setVisibility(View.VISIBLE);
        } else {
            // The adapter gets the activity itself, not the application context, because it starts
            // store activities from clicks.
            ExitAppDataAdapter adapter = new ExitAppDataAdapter(ExitActivity.this, AppController.appList);
            // Three cells per row; the layout manager needs only a context for measuring.
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            recyclerView.setItemAnimator(new RowItemAnimator());
            recyclerView.setAdapter(adapter);
            noInternetText.setVisibility(View.GONE);
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Thankyou.class));
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
