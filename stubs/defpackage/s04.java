// Stand-in for the Google Mobile Ads AdListener wrapper (client side of the remote listener) under the short name s04.
package defpackage;

public final class s04 {
    public final t30 a;

    public s04(t30 listener) {
        this.a = listener;
    }
}
