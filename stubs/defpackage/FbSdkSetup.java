// Stand-in for the Facebook SDK setup (FacebookSdk: application id and sdkInitialize).
package defpackage;

import android.content.Context;

public class FbSdkSetup {
    /** The Facebook application id. */
    public static String applicationId;
    public static Context appContext;

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
