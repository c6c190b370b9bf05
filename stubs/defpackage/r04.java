// Stand-in for the Google ads target type under the short name r04 that cl1 listeners are handed.
package defpackage;

public interface r04 {
}
