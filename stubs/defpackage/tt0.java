// Stand-in for the Google Mobile Ads mediation adapter creator under the short name tt0 (this stand-in mediates nothing).
package defpackage;

public final class tt0 {
}
