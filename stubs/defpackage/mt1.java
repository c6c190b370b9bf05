// Stand-in for the Google ads signal request info under the short name mt1: the caller's signal (C, y) and the requested source (A, B).
package defpackage;

public final class mt1 {
    private final CallerSignal callerSignal;
    private final SignalSource signalSource;

    public mt1(String callerSignal, pv1 requestedSource) {
        this.callerSignal = callerSignal == null ? null : new CallerSignal(callerSignal);
        this.signalSource = requestedSource == null ? null : new SignalSource(requestedSource);
    }

    public boolean C() {
        return callerSignal != null;
    }

    /** The caller's signal; an empty one when none was given. */
    public CallerSignal y() {
        return callerSignal != null ? callerSignal : new CallerSignal("");
    }

    public boolean A() {
        return signalSource != null;
    }

    public SignalSource B() {
        return signalSource != null ? signalSource : new SignalSource(null);
    }

    public static final class CallerSignal {
        private final String value;

        CallerSignal(String value) {
            this.value = value;
        }

        public String y() {
            return value;
        }
    }

    public static final class SignalSource {
        private final pv1 value;

        SignalSource(pv1 value) {
            this.value = value;
        }

        public pv1 y() {
            return value;
        }
    }
}
