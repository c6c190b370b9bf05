// Stand-in for the Google ads consumer interface under the short name zo1 (a = accept).
package defpackage;

public interface zo1 {
    void a(Object value);
}
