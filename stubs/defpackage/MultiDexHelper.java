// Stand-in for the multidex support library's installer under a readable name: hands on to androidx.multidex.
package defpackage;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class MultiDexHelper {
    private MultiDexHelper() {
    }

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
