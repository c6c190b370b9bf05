// Stand-in for the Google Mobile Ads AdSize under the short name x30 (g = BANNER, o = INVALID; d marks an adaptive size).
package defpackage;

public final class x30 {
    public static final x30 g = new x30(320, 50);
    public static final x30 o = new x30(0, 0);

    private final int width;
    private final int height;
    public boolean d;

    public x30(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
