// Stand-in for the push service SDK's logging and start-up settings (log levels, init, app id).
package defpackage;

import android.content.Context;

public class Logging {
    public enum Level {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Most verbose level written to logcat. */
    public static Level logCatLevel = Level.WARN;
    /** Most verbose level shown on screen. */
    public static Level visualLevel = Level.NONE;
    public static Context appContext;
    public static String appId;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
