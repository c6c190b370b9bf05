package defpackage;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;

/**
 * Reports a failed ad config fetch in the log; the app goes on with what it had.
 */
public final class AdConfigErrorTarget implements Response.ErrorListener {
    public static final String TAG = "AdConfig";
    public final AppController owner;

    public AdConfigErrorTarget(AppController owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // networkResponse is null when no answer arrived at all, such as a timeout or no
        // connection.
        String status = error.networkResponse == null ? "no answer" : "HTTP " + error.networkResponse.statusCode;
        // The error passed last puts its stack trace in the log.
        Log.w(TAG, "Ad config for " + owner.getPackageName() + " not fetched (" + status + ")", error);
    }
}
