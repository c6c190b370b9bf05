// Stand-in for the Google Mobile Ads NativeAd under the short name b50; b50.a is its OnNativeAdLoadedListener (m = onNativeAdLoaded).
package defpackage;

public class b50 {
    public interface a {
        void m(b50 nativeAd);
    }

    private final String headline;
    private final String callToAction;

    public b50(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
