// Stand-in for the Google ads AdShield state under the short name a: n = GASS source allowed, k = AdShield start-up, j = its latest signal event.
package defpackage;

import java.util.concurrent.Future;

public final class a {
    public static volatile boolean n;
    public static volatile Future<?> k;
    public static volatile rx1 j;

    private a() {
    }
}
