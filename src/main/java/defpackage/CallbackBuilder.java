/*
 * Creates two lists sized by the given counts and hands both to a new cl3 when build is called.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collects two lists and builds a {@link cl3} from them.
 */
public final class CallbackBuilder<T> {
    public CallbackBuilder(final int callbackCount, final int collectionCallbackCount,
                           final bl3 holder) {
        // A count of 0 gives an immutable empty list, so adding to it throws
        // UnsupportedOperationException; other counts are initial capacities, not limits.
        this.callbacks =
                callbackCount == 0 ? Collections.<fl3<T>>emptyList() : new ArrayList<>(callbackCount);
        this.collectionCallbacks = collectionCallbackCount == 0
                ? Collections.<fl3<Collection<T>>>emptyList()
                : new ArrayList<>(collectionCallbackCount);
    }

    public final cl3<T> build() {
        return new cl3<>(this.callbacks, this.collectionCallbacks, null);
    }

    public final List<fl3<T>> callbacks;
    public final List<fl3<Collection<T>>> collectionCallbacks;
}
