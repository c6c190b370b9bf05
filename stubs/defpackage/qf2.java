// Stand-in for the Google ads fetched signal under the short name qf2: "signal[,n1,n2,n3,n4]" gives a and the numbers b..e.
package defpackage;

public final class qf2 {
    public String a;
    public Long b;
    public Long c;
    public Long d;
    public Long e;

    public qf2(String raw) {
        if (raw == null) {
            return;
        }
        String[] parts = raw.split(",", 5);
        a = parts[0];
        b = number(parts, 1);
        c = number(parts, 2);
        d = number(parts, 3);
        e = number(parts, 4);
    }

    private static Long number(String[] parts, int index) {
        try {
            return index < parts.length ? Long.valueOf(parts[index].trim()) : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
