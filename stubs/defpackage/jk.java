// Stand-in for the app's renamed Volley Cache; jk.a is its entry (Cache.Entry).
package defpackage;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

public final class jk {

    private jk() {
    }

    public static class a {
        /** The body. */
        public byte[] a;
        /** ETag. */
        public String b;
        /** Server date, epoch ms. */
        public long c;
        /** Last-Modified, epoch ms. */
        public long d;
        /** Final expiry (ttl), epoch ms. */
        public long e;
        /** Soft expiry (softTtl), epoch ms: answered from the cache before it. */
        public long f;
        /** Headers by name. */
        public Map<String, String> g;
        /** Every header. */
        public List<Header> h;
    }
}
