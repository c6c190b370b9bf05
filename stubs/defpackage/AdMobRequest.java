// Stand-in for the Google Mobile Ads AdRequest and its Builder.
package defpackage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdMobRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Set<String> testDevices;

    public AdMobRequest(Builder builder) {
        this.testDevices = Collections.unmodifiableSet(new LinkedHashSet<>(builder.testDevices));
    }

    public static class Builder {
        final Set<String> testDevices = new LinkedHashSet<>();

        /** Adds a device that gets test ads. */
        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }
    }
}
