// Stand-in for the app's renamed Volley NetworkResponse: a response body with its headers.
package defpackage;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

public class rk {
    /** The body. */
    public final byte[] a;
    /** The headers by name (case-insensitive). */
    public final Map<String, String> b;
    /** Every header, in the order received. */
    public final List<Header> c;

    public rk(byte[] data, Map<String, String> headers, List<Header> allHeaders) {
        a = data;
        b = headers;
        c = allHeaders;
    }
}
