// Stand-in for the Google Mobile Ads AdRequest under a readable name: the same thing as w30.
package defpackage;

public class AdMobRequest extends w30 {
    public AdMobRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends w30.a {
        public Builder addTestDevice(String deviceId) {
            a(deviceId);
            return this;
        }
    }
}
