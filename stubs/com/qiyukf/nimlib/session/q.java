// Stand-in for com.qiyukf.nimlib.session.q of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to a pin sync: its time tag, whether anything changed and the pins.
package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.ArrayList;

public class q implements Serializable {
    private final long timetag;
    private final boolean pinned;
    private final ArrayList<p> pins;

    public q(long timetag, boolean pinned, ArrayList<p> pins) {
        this.timetag = timetag;
        this.pinned = pinned;
        this.pins = pins;
    }
}
