// Stand-in for the Google Mobile Ads ad request parcel under the short name z04: a(context, request) builds one.
package defpackage;

import android.content.Context;

public final class z04 {
    public final Context context;
    public final f44 request;

    private z04(Context context, f44 request) {
        this.context = context;
        this.request = request;
    }

    public static z04 a(Context context, f44 request) {
        return new z04(context, request);
    }
}
