/*
 * Splash screen that builds the preferences wrapper and sends the ad data request, with a
 * ListResourcesCallback bound to this activity. callHome, when called, schedules the move to the
 * next screen on the shared handler. onDestroy cancels anything still pending on that handler.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.eldevan.ontheweb.Playgame.Cocacola_Activity.MainMenuActivity;
import com.eldevan.ontheweb.R;

import defpackage.ListResourcesCallback;
import defpackage.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * This is set in onCreate and read by callHome, so callHome must not run before onCreate.
     */
    public AppPrefrence prefs;
    public List<VideoAd> videoAds = new ArrayList<>();
    public List<AccWiseApp> accountwiseApps;
    public List<AllHotlink> allHotlinks;
    public List<CrossPlatformDatum> crossPlatformData;
    /**
     * Created with the activity, so its Runnables run on the thread that built this object.
     */
    public Handler handler = new Handler();

    /**
     * After 3000 ms, opens SkipActivity only when ComAds.crossPlatformData has entries, otherwise
     * MainMenuActivity. This method does not finish the splash; a splash closed before then opens
     * nothing.
     */
    public void callHome(){
        // Called with this activity and the stored app id before the delayed move is scheduled.
        com.facebook.common.a.d(SplashActivity.this, prefs.getAM_AppID());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null list and an empty list are treated alike: both go straight to the menu
                // and skip SkipActivity.
                if (ComAds.crossPlatformData == null || ComAds.crossPlatformData.size() == 0) {
                    startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                }
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        prefs = new AppPrefrence(SplashActivity.this);

        // Request the ad data through the service interface
        APIClient.getClient().create(APIInterface.class).doGetListResources()
                .enqueue(new ListResourcesCallback(this));
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending Runnable and message on this handler, including the
        // delayed move from callHome.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
