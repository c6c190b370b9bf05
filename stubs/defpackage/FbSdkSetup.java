// Stand-in for the Facebook SDK setup (FacebookSdk) under a readable name: hands on to hw, the same thing under its short name.
package defpackage;

import android.content.Context;

public class FbSdkSetup extends hw {
    /** The Facebook application id, handed to hw on initialize. */
    public static String applicationId;

    public static void initialize(Context context) {
        hw.c_2 = applicationId;
        hw.e(context);
    }
}
