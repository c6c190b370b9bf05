// Stand-in for the Google Mobile Ads "new ad loader builder" client call under the short name q14: b(context, remote) makes a j24.
package defpackage;

import android.content.Context;

public final class q14 {
    private final k14 client;
    private final String adUnitId;
    private final tt0 adapterCreator;

    public q14(k14 client, Context context, String adUnitId, tt0 adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object b(Context callerContext, boolean remoteOnly) {
        return client.a(callerContext, adUnitId, adapterCreator);
    }
}
