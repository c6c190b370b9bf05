// Stand-in for the Google Mobile Ads AdListener under the short name t30: C() = onAdLoaded, s(int) = onAdFailedToLoad.
package defpackage;

public abstract class t30 {
    public void C() {
    }

    public void s(int errorCode) {
    }
}
