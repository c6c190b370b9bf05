// Stand-in for the Google Mobile Ads ad request data (built) under the short name f44.
package defpackage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class f44 {
    public final Set<String> testDevices;

    public f44(e44 builder) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
