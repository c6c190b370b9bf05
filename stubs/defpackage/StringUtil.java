// Stand-in for the app's renamed string helper: a StringBuilder started with the given text.
package defpackage;

public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
