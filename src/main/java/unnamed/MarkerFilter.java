/*
 * A Logback turbo filter that accepts or rejects events by whether their SLF4J marker contains the
 * configured one, returning onMatch or onMismatch.
 */
package unnamed;

import ch.qos.logback.classic.turbo.MatchingFilter;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.core.spi.FilterReply;

import org.slf4j.Marker;

public class MarkerFilter extends MatchingFilter {
    public Marker marker;

    @Override
    public FilterReply decide(Marker eventMarker, Logger logger, Level level, String str, Object[] params, Throwable t) {
        // Stays NEUTRAL until start succeeds, which requires a marker.
        if (!isStarted()) {
            return FilterReply.NEUTRAL;
        }
        if (eventMarker == null) {
            return onMismatch;
        }
        // contains also matches when the configured marker is among the event marker's references.
        if (eventMarker.contains(marker)) {
            return onMatch;
        }
        return onMismatch;
    }

    public void setMarker(String markerName) {
        // A null name is ignored, leaving any earlier marker in place or, if none, letting start
        // report an error.
        if (markerName != null) {
            marker = org.slf4j.MarkerFactory.getMarker(markerName);
        }
    }

    @Override
    public void start() {
        if (marker != null) {
            super.start();
        } else {
            addError("The marker property must be set for [" + getName() + "]");
        }
    }
}
