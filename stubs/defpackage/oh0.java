// Stand-in for the Google Play services ObjectWrapper under the short name oh0: wraps an object; g0 unwraps.
package defpackage;

public final class oh0<T> implements nh0 {
    private final T wrapped;

    public oh0(T wrapped) {
        this.wrapped = wrapped;
    }

    public static Object g0(nh0 wrapper) {
        if (wrapper instanceof oh0) {
            return ((oh0<?>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Not an object wrapper: " + wrapper);
    }
}
