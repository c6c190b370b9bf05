// Stand-in for the Google ads consumer interface under the short name dm2 (a = accept).
package defpackage;

public interface dm2 {
    void a(Object value);
}
