// Stand-in for the dependency-injection SetFactory under the short name cl3: the providers of single values and of collections.
package defpackage;

import java.util.Collection;
import java.util.List;

public final class cl3<T> {
    public final List<fl3<T>> individualProviders;
    public final List<fl3<Collection<T>>> collectionProviders;

    public cl3(List<fl3<T>> individualProviders, List<fl3<Collection<T>>> collectionProviders, bl3 marker) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
