// Stand-in for the Facebook SDK setup (FacebookSdk: application id and sdkInitialize) under the short name hw; FbSdkSetup is its readable name.
package defpackage;

import android.content.Context;

public class hw {
    /** The Facebook application id. */
    public static String c_2;
    public static Context appContext;

    public static synchronized void e(Context context) {
        appContext = context.getApplicationContext();
    }
}
