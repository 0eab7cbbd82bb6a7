/*
 * Comparator that sorts connectivity probes from highest to lowest priority for SpeedTester.
 */
package com.qiyukf.unicorn.httpdns.speedtest;

import java.util.Comparator;

import unnamed.ConnectivityProbeBase;

final class RttComparator implements Comparator {
    public final SpeedTester tester;

    public RttComparator(SpeedTester tester) {
        this.tester = tester;
    }

    // Orders probes by descending priority
    @Override
    public final int compare(Object o, Object o1) {
        ConnectivityProbeBase probe = (ConnectivityProbeBase) o;
        ConnectivityProbeBase probe1 = (ConnectivityProbeBase) o1;
        // A null on either side compares as equal. Example: priorities 5 and 2 give 2 - 5 = -3, so
        // the priority-5 probe sorts first.
        if (probe != null && probe1 != null) {
            return probe1.getPriority() - probe.getPriority();
        }
        return 0;
    }
}
