/*
 * Thank-you screen that ends the whole task shortly after it appears. onCreate posts a closing
 * runnable to the main looper with a 2000 ms delay, and onDestroy withdraws it again.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;

/**
 * Opened by the exit screen's Yes: shows a thank-you message, then closes the app after 2 s.
 */
public class Thankyou extends BaseActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable closeApp = new Runnable() {
        @Override
        public void run() {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        handler.postDelayed(closeApp, 2000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable keeps a screen destroyed before the 2 s are up from
        // closing the task later.
        handler.removeCallbacks(closeApp);
        super.onDestroy();
    }
}
