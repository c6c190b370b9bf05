// Stand-in for the Google Mobile Ads initializer (MobileAds.initialize with the AdMob app id), kept under the short name com.facebook.common.a.
package com.facebook.common;

import android.content.Context;

public class a {
    public static Context appContext;
    public static String appId;

    public static void d(Context context, String applicationId) {
        appContext = context.getApplicationContext();
        appId = applicationId;
    }
}
