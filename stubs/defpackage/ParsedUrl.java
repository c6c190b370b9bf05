// Stands in for the service client's URL type (OkHttp's HttpUrl and its Builder in Retrofit): an absolute
// http/https URL, parsed alone or against a base URL, with its path split into segments
// ("http://h/app/" has the segments "app" and "").
package defpackage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ParsedUrl {
    public final String scheme;
    public final String host;
    public final int port;
    public final List<String> pathSegments;
    private final URI uri;

    private ParsedUrl(URI uri, int port, List<String> pathSegments) {
        this.uri = uri;
        this.scheme = uri.getScheme().toLowerCase();
        this.host = uri.getHost();
        this.port = port;
        this.pathSegments = pathSegments;
    }

    /** The URL that link names relative to this one, or null when that is no valid URL. */
    public ParsedUrl resolve(String link) {
        Builder builder = new Builder();
        return builder.parse(this, link) == Builder.ParseResult.SUCCESS ? builder.build() : null;
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedUrl && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public static final class Builder {
        public enum ParseResult {
            SUCCESS, MISSING_SCHEME, UNSUPPORTED_SCHEME, INVALID_HOST, INVALID_PORT, MALFORMED
        }

        private URI parsed;

        public ParseResult parse(ParsedUrl base, String url) {
            parsed = null;
            URI uri;
            try {
                uri = new URI(url.trim());
                if (base != null) {
                    uri = base.uri.resolve(uri);
                }
                // an authority URI.parse could not split into host and port stays unsplit
                uri = uri.parseServerAuthority();
            } catch (URISyntaxException e) {
                return ParseResult.MALFORMED;
            }
            String scheme = uri.getScheme();
            if (scheme == null) {
                return ParseResult.MISSING_SCHEME;
            }
            if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                return ParseResult.UNSUPPORTED_SCHEME;
            }
            if (uri.getHost() == null || uri.getHost().isEmpty()) {
                return ParseResult.INVALID_HOST;
            }
            if (uri.getPort() == 0 || uri.getPort() > 65535) {
                return ParseResult.INVALID_PORT;
            }
            parsed = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? uri.resolve("/") : uri;
            return ParseResult.SUCCESS;
        }

        public ParsedUrl build() {
            if (parsed == null) {
                throw new IllegalStateException("no URL was parsed");
            }
            int port = parsed.getPort() != -1 ? parsed.getPort()
                    : parsed.getScheme().equalsIgnoreCase("https") ? 443 : 80;
            String path = parsed.getRawPath().substring(1);
            List<String> segments = Collections.unmodifiableList(Arrays.asList(path.split("/", -1)));
            return new ParsedUrl(parsed, port, segments);
        }
    }
}
