// Stand-in for the Google Mobile Ads FullScreenContentCallback under the short name d40.
package defpackage;

public abstract class d40 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
