/*
 * Chooses a connectivity probe by trying the probes in priority order against the first IPv4
 * server and keeping the first one that reports a non-negative latency.
 */
package com.qiyukf.unicorn.httpdns.speedtest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConnectivityProbeBase;
import unnamed.HttpDnsConstants;
import unnamed.HttpDnsLogger;
import unnamed.LatencyProbe;
import unnamed.SecondaryProbe;

public final class SpeedTester {
    /**
     * Stays on the highest-priority probe when every measurement is negative.
     */
    private ConnectivityProbeBase fastest;
    private List<ConnectivityProbeBase> modules = new ArrayList<>();

    public SpeedTester() {
        modules.add(new LatencyProbe());
        modules.add(new SecondaryProbe());
    }

    public final void selectFastest() {
        Collections.sort(modules, new RttComparator(this));
        // Set before measuring so that fastest is non-null even when all probes fail; get(0) needs
        // a non-empty list, which the constructor provides.
        fastest = modules.get(0);
        String ip = HttpDnsConstants.IPV4_SERVERS[0];
        for (ConnectivityProbeBase probe : modules) {
            HttpDnsLogger.debug("测速模块 " + probe.getClass().getSimpleName() + " 启动, 优先级： " + probe.getPriority() + ", ip 地址 " + ip);
            // A negative result counts as failure; the measurements run one after another on the
            // calling thread.
            int rtt = probe.measureLatency(ip);
            HttpDnsLogger.debug("测速模块 " + probe.getClass().getSimpleName() + " 结束, 测速 RTT = " + rtt);
            // Stops at the first success, so lower-priority probes are not tried.
            if (rtt >= 0) {
                fastest = probe;
                HttpDnsLogger.debug("SpeedTest = " + fastest.getClass().getSimpleName());
                break;
            }
        }
    }
}
