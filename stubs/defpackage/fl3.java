// Stand-in for the dependency-injection Provider under the short name fl3.
package defpackage;

public interface fl3<T> {
}
