// Stand-in for the app's renamed Volley Response: a parsed result with its cache entry (null when
// it isn't to be cached); uk.a is the error listener, uk.b the result listener.
package defpackage;

import com.android.volley.Response;

public class uk<T> {
    public final T result;
    public final jk.a cacheEntry;

    public uk(T result, jk.a cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    /** Told of a failed request on the main thread. */
    public interface a extends Response.ErrorListener {
    }

    /** The result's receiver; the request's d(...) applies the result to it. */
    public interface b<T> {
    }
}
