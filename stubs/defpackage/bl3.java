// Stand-in for the dependency-injection set factory's access marker under the short name bl3.
package defpackage;

public final class bl3 {
    private bl3() {
    }
}
