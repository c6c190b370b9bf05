// Stand-in for the Google Mobile Ads client singleton under the short name v14: j is the instance, b its client API.
package defpackage;

public final class v14 {
    public static final v14 j = new v14();

    public final k14 b = new k14();

    private v14() {
    }
}
