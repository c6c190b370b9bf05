// Stand-in for the Google ads flag under the short name ok0: c(key, default) makes a boolean flag.
package defpackage;

public final class ok0<T> {
    public final String key;
    public final T defaultValue;

    private ok0(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ok0<Boolean> c(String key, boolean defaultValue) {
        return new ok0<>(key, defaultValue);
    }
}
