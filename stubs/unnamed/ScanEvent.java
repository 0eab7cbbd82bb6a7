// Stand-in for ML Kit's scan log event built by ScanEventBuilder (ML Kit is not served): it keeps
// the event's name, app and session.
package unnamed;

public final class ScanEvent {
    private final String eventName;
    private final String appId;
    private final String sessionId;

    public ScanEvent(ScanEventBuilder builder, ConstructorMarker marker) {
        this.eventName = ScanEventBuilder.getEventName(builder);
        this.appId = ScanEventBuilder.getAppId(builder);
        this.sessionId = ScanEventBuilder.getSessionId(builder);
    }
}
