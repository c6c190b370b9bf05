// Stand-in for the Google Mobile Ads client utility under the short name c31: its handler on the main thread.
package defpackage;

import android.os.Handler;
import android.os.Looper;

public final class c31 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private c31() {
    }
}
