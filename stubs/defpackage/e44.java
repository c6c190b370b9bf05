// Stand-in for the Google Mobile Ads ad request data (builder side) under the short name e44: d = test devices.
package defpackage;

import java.util.HashSet;

public final class e44 {
    public final HashSet<String> d = new HashSet<>();
}
