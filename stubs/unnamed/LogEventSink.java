// Stand-in for ML Kit's log sink interface, as MlKitLogger names it (ML Kit is not served).
package unnamed;

public interface LogEventSink {
    void log(ModelOptionsBuilder log);
}
