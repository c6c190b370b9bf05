// Stand-in for the Google Mobile Ads AdRequest and its Builder (a) under the short name w30; AdMobRequest is its readable name.
package defpackage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class w30 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Set<String> testDevices;

    public w30(a builder) {
        this.testDevices = Collections.unmodifiableSet(new LinkedHashSet<>(builder.testDevices));
    }

    public static class a {
        final Set<String> testDevices = new LinkedHashSet<>();

        /** Adds a device that gets test ads. */
        public a a(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }
    }
}
