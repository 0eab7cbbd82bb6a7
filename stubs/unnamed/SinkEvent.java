// Stand-in for ML Kit's scanner log event handed to an EventSink (ML Kit is not served): it
// carries nothing.
package unnamed;

public class SinkEvent {
}
