// Stand-in for the class descriptor type under the short name fl4 that ClassFilter matches.
package defpackage;

public interface fl4 {
}
