// Stand-in for the Google Mobile Ads log utility under a readable name: hands on to zb0.
package defpackage;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        zb0.o2(message, error);
    }
}
