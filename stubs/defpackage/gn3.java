// Stand-in for the Google ads keyed reference map under the short name gn3: one AtomicReference per key.
package defpackage;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class gn3<V> {
    private final ConcurrentHashMap<String, AtomicReference<V>> references = new ConcurrentHashMap<>();

    /** The reference for key, made empty on first use; the same one on every later call. */
    public AtomicReference<V> a(String key) {
        AtomicReference<V> reference = references.get(key);
        if (reference == null) {
            AtomicReference<V> made = new AtomicReference<>();
            reference = references.putIfAbsent(key, made);
            if (reference == null) {
                reference = made;
            }
        }
        return reference;
    }
}
