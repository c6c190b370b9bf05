// Stand-in for the Google ads string utility under the short name wl3: b = is null or empty.
package defpackage;

public final class wl3 {
    private wl3() {
    }

    public static boolean b(String value) {
        return value == null || value.isEmpty();
    }
}
