// Stand-in for the app's renamed Volley log (VolleyLog with a logger); hands on to android.util.Log
// under Volley 1.2.1's tag.
package defpackage;

import android.util.Log;

public final class VolleyLog {

    public static final VolleyLog logger = new VolleyLog();

    public void warn(String message) {
        Log.w(com.android.volley.VolleyLog.TAG, message);
    }
}
