// Stand-in for the Facebook SDK's app-events logger (AppEventsLogger.activateApp under the short name n).
package com.facebook.appevents;

import android.app.Application;

public class n {
    public static Application activatedApp;
    public static String activatedAppId;

    /** Marks the app active for app events; a null appId means the SDK's own application id. */
    public static void a(Application application, String appId) {
        activatedApp = application;
        activatedAppId = appId;
    }
}
