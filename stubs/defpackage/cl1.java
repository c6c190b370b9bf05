// Stand-in for the Google ads listener interface under the short name cl1: C hands it a target.
package defpackage;

public interface cl1 {
    void C(r04 target);
}
