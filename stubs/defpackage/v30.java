// Stand-in for the Google Mobile Ads AdLoader under the short name v30: a = context, b = the remote loader.
package defpackage;

import android.content.Context;

public final class v30 {
    public final Context a;
    public final j24.Loader b;

    public v30(Context context, j24.Loader loader) {
        this.a = context;
        this.b = loader;
    }
}
