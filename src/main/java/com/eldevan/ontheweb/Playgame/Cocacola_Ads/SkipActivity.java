/*
 * Shows an interstitial on open and lists the apps in AppController.appList in a three-column
 * grid. The skip button, or an empty list, moves on to MainMenuActivity and finishes this screen
 * so the user does not return to it.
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

public class SkipActivity extends Activity {

    public RecyclerView recyclerView;
    public TextView skipButton;
    public TextView noInternetText;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the same task, so
        // back from here does not return to the splash.
        finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        recyclerView = findViewById(R.id.recycler_view);
        skipButton = findViewById(R.id.skip);
        noInternetText = findViewById(R.id.txt_no_internet);

        // With no apps, the activity redirects at once. The message is made visible but the screen
        // finishes right after, and the layout and ad calls above have already run.
        if (AppController.appList.isEmpty()) {
            noInternetText.setVisibility(View.VISIBLE);
            startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
            finish();
        } else {

            // The adapter gets the activity so its store intents start from an activity context.
            SkipAppDataAdapter adapter = new SkipAppDataAdapter(SkipActivity.this, AppController.appList);
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            recyclerView.setItemAnimator(new RowItemAnimator());
            recyclerView.setAdapter(adapter);
            noInternetText.setVisibility(View.GONE);
        }

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkipActivity.this, MainMenuActivity.class));
                // Finishing after starting the menu keeps this screen off the back stack, so back
                // from the menu does not come here.
                finish();
            }
        });
    }
}
