// Stand-in for the window-NAF table of the customer-service (Qiyu) SDK's crypto copy (not served): a
// point's odd multiples, a(), and their negations, b().
package unnamed;

import com.qiyukf.nimlib.push.packet.a.b.a.c;

public class PrecomputedPoints {
    private final c[] positive;
    private final c[] negative;

    public PrecomputedPoints(c[] positive, c[] negative) {
        this.positive = positive;
        this.negative = negative;
    }

    public c[] a() {
        return positive;
    }

    public c[] b() {
        return negative;
    }
}
