// Stand-in for the Google Mobile Ads client API under the short name k14: makes ad loader builders.
package defpackage;

import android.content.Context;

public final class k14 {
    public j24 a(Context context, String adUnitId, tt0 adapterCreator) {
        return new j24();
    }
}
