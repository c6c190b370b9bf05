// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper under the short name no0.
package defpackage;

public final class no0 {
    public final b50.a a;

    public no0(b50.a listener) {
        this.a = listener;
    }
}
