/*
 * Declares matching against either an fl4 descriptor or a Class.
 */
package defpackage;

public interface ClassFilter {
    boolean matchesDescriptor(fl4 desc);

    boolean matchesClass(Class<?> klass);
}
