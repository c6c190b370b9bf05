/*
 * Supplies a signal for the app's package when a() runs and writes it into the shared builder d. A
 * cached qf2 per package is reused unless it is null, wl3.b is true for its value, or the value
 * equals E or a fixed long string; otherwise a source is chosen, e_2 is invoked with the context
 * and a flag, and an empty or E result may be replaced from the caller's report or from a.j. The
 * per-package AtomicReference is locked across check, fetch and store, so concurrent callers for
 * one package invoke e_2 once.
 */
package defpackage;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalFetcher extends dn3 {
    public final Context context;
    /**
     * May be null; extractSignal and the source choice both allow that.
     */
    public mt1 reportInfo = null;

    public SignalFetcher(final sl3 adShield, final String className, final
    String methodName, final rx1.b eventBuilder,
                         final int methodId, final Context context, final
                         mt1 reportInfo) {
        super(adShield, className, methodName, eventBuilder, methodId, 27);
        this.context = context;
        this.reportInfo = reportInfo;
    }

    /**
     * Shared by all instances and keyed by package name, so every fetcher in the process sees the
     * same cached signal for an app.
     */
    public static final gn3<qf2> signalCache = new gn3<>();

    /**
     * Returns reportInfo.y().y() only when reportInfo is non-null, C() is true and wl3.b is false
     * for that value; any other case returns null, which a() treats as having no caller signal.
     */
    public static String extractSignal(final mt1 reportInfo) {
        if (reportInfo != null && reportInfo.C() && !wl3.b(reportInfo.y() .y())) {
            return reportInfo.y().y();
        }
        return null;
    }

    @Override
    public final void a()
            throws IllegalAccessException, InvocationTargetException {
        qf2 signalInfo = null;
        pv1 source = pv1.ENUM_SIGNAL_SOURCE_GASS;
        final AtomicReference<qf2> cachedSignal =
                signalCache.a(context.getPackageName());
        synchronized (cachedSignal) {
            final qf2 current = cachedSignal.get();
            // refetch when nothing usable is cached
            if (current == null
                    || wl3.b(current.a)
                    || current.a.equals("E")
                    ||
                    current.a.equals("0000000000000000000000000000000000000000000000000000000000000000"))
            {
                // A caller-provided value takes precedence over the other sources.
                if (!wl3.b(extractSignal(reportInfo))) {
                    source = pv1.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                } else {
                    // Here there's no caller value, so the source stays GASS only when reportInfo
                    // is non-null, A() is true, B().y() is GASS and a.n is true; any other case
                    // switches it to ADSHIELD.
                    if (!(
                            wl3.b(extractSignal(reportInfo))
                                    && reportInfo != null
                                    && reportInfo.A()
                                    &&
                                    reportInfo.B().y() == pv1.ENUM_SIGNAL_SOURCE_GASS)
                            || !(a.n)) {
                        source = pv1.ENUM_SIGNAL_SOURCE_ADSHIELD;
                    }

                }
                final boolean useAdShield = (source == pv1.ENUM_SIGNAL_SOURCE_ADSHIELD);
                final Object[] args = new Object[2];
                args[0] = this.context;
                args[1] = Boolean.valueOf(useAdShield);
                // e_2 is invoked with a null receiver and the two arguments; its
                // IllegalAccessException and InvocationTargetException propagate out of a().
                final String rawSignal = (String) this.e_2.invoke(null, args);
                qf2 fetched = new qf2(rawSignal);
                final String signalValue = fetched.a;
                // Only an empty result or E is replaced; any other value is kept as returned.
                if (wl3.b(signalValue) || signalValue.equals("E")) {
                    switch (source) {
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED: {
                            // reportInfo is non-null here, because this source is chosen only when
                            // extractSignal returned a value.
                            fetched.a = reportInfo.y().y();
                            break;
                        }
                        case ENUM_SIGNAL_SOURCE_ADSHIELD: {
                            String adShieldSignal = null;
                            try {
                                // Waits for a.k before reading a.j. On interruption or failure,
                                // adShieldSignal stays null and the fetched value is kept; an
                                // interruption stays set on the thread for its caller.
                                Future<?> pending = a.k;
                                if (pending != null) {
                                    pending.get();
                                }

                                rx1 adEvent;
                                if ((adEvent = a.j) != null && adEvent.P()) {
                                    adShieldSignal = adEvent.M();
                                }
                            } catch (final InterruptedException | ExecutionException e) {
                                if (e instanceof InterruptedException) {
                                    Thread.currentThread().interrupt();
                                }
                            }

                            if (!wl3.b(adShieldSignal)) {
                                fetched.a = adShieldSignal;
                                break;
                            }
                            break;
                        }
                        // With the GASS source an empty or E result is kept unchanged.
                        default:
                            break;
                    }
                }
                // Stored even when still empty or E; the check above rejects such a value, so the
                // next a() fetches again.
                cachedSignal.set(fetched);
            }
            // Read inside the lock, so it's either the value just stored or the usable value
            // already cached.
            signalInfo = cachedSignal.get();
        }
        // Locking d keeps the five field writes together against other threads using the same
        // builder.
        synchronized (this.d) {
            if (signalInfo != null) {
                // the builder copies its message before each change
                if (this.d.d_2) {
                    this.d.o();
                    this.d.d_2 = false;
                }
                // The qf2 fields a to e go to the builder through e0, z0, k0, m0 and o0 in that
                // order.
                rx1.e0((rx1) this.d.c_2, signalInfo.a);
                if (this.d.d_2) {
                    this.d.o();
                    this.d.d_2 = false;
                }
                rx1.z0((rx1) this.d.c_2, signalInfo.b);
                if (this.d.d_2) {
                    this.d.o();
                    this.d.d_2 = false;
                }
                rx1.k0((rx1) this.d.c_2, signalInfo.c);
                if (this.d.d_2) {
                    this.d.o();
                    this.d.d_2 = false;
                }
                rx1.m0((rx1) this.d.c_2, signalInfo.d);
                if (this.d.d_2) {
                    this.d.o();
                    this.d.d_2 = false;
                }
                rx1.o0((rx1) this.d.c_2, signalInfo.e);
            }
        }
    }
}
