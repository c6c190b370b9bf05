/*
 * Casts each object passed to a to cl1 and calls its C with the stored target.
 */
package defpackage;

public final class ConsumerForwarder implements zo1 {

    public final r04 target;

    public ConsumerForwarder(final r04 target) {
        this.target = target;
    }

    @Override
    public final void a(final Object m) {
        ((cl1) m).C(this.target);
    }
}
