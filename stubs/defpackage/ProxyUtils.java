// Replacement for the video cache library's renamed ProxyUtils: its logger and the URL decoding of the
// local proxy's request paths.
package defpackage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ProxyUtils {

    public static final Logger LOGGER = new Logger("ProxyUtils");

    private ProxyUtils() {
    }

    /** The source URL a proxy request path ("/" + URL-encoded URL) names. */
    public static String decode(String path) {
        try {
            return URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }
}
