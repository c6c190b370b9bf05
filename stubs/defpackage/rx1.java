// Stand-in for the Google ads signal event message under the short name rx1 (e0 sets the signal that P()/M() read; z0, k0, m0, o0 its four numbers); rx1.b is its builder.
package defpackage;

public final class rx1 {
    private String signal;
    private Long b;
    private Long c;
    private Long d;
    private Long e;

    public boolean P() {
        return signal != null;
    }

    public String M() {
        return signal == null ? "" : signal;
    }

    public static void e0(rx1 message, String value) {
        message.signal = value;
    }

    public static void z0(rx1 message, Long value) {
        message.b = value;
    }

    public static void k0(rx1 message, Long value) {
        message.c = value;
    }

    public static void m0(rx1 message, Long value) {
        message.d = value;
    }

    public static void o0(rx1 message, Long value) {
        message.e = value;
    }

    private rx1 copy() {
        rx1 copy = new rx1();
        copy.signal = signal;
        copy.b = b;
        copy.c = c;
        copy.d = d;
        copy.e = e;
        return copy;
    }

    public static final class b {
        /** The message being built. */
        public Object c_2 = new rx1();
        /** True while c_2 is shared, so it must be copied before a change. */
        public boolean d_2;

        public void o() {
            c_2 = ((rx1) c_2).copy();
        }
    }
}
