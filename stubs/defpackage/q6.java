// Stand-in for the app's renamed HTTP header helpers (Volley's HttpHeaderParser); hands on to
// com.android.volley.toolbox.HttpHeaderParser of Volley 1.2.1.
package defpackage;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class q6 {

    private q6() {
    }

    // The charset named by Content-Type, ISO-8859-1 when none is named.
    public static String U(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    // An RFC 1123 date as epoch milliseconds, 0 when it can't be parsed.
    public static long V(String date) {
        return HttpHeaderParser.parseDateAsEpoch(date);
    }
}
