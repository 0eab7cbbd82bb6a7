/*
 * Contract for latency probes: each reports a round trip per host and a priority that orders the
 * probes.
 */
package unnamed;

/**
 * A way of measuring the round trip to a host; probes with a higher priority are tried first.
 */
public abstract class ConnectivityProbeBase {
    /**
     * The round trip in milliseconds, negative when the host can't be reached.
     */
    public abstract int measureLatency(String host);

    public abstract int getPriority();
}
