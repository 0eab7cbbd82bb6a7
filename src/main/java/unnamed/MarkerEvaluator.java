/*
 * Logback evaluator that matches a logging event when the event's marker contains any of the
 * configured marker names.
 */
package unnamed;

import ch.qos.logback.core.boolex.EventEvaluatorBase;

import ch.qos.logback.classic.spi.ILoggingEvent;

import ch.qos.logback.core.boolex.EvaluationException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Marker;

public class MarkerEvaluator extends EventEvaluatorBase<ILoggingEvent> {
    
    /**
     * While this list is empty, no event matches.
     */
    public List<String> markers = new ArrayList<>();

    public void addMarker(String markerStr) {
        markers.add(markerStr);
    }

    @Override
    public boolean evaluate(ILoggingEvent iLoggingEvent) throws NullPointerException, EvaluationException {
        Marker marker = iLoggingEvent.getMarker();
        // no marker, we cannot match
        if (marker == null)
            return false;
        
        for (String markerStr : markers) {
            // Stops at the first name found; contains also looks at markers this marker refers to,
            // not just its own name.
            if (marker.contains(markerStr)) {
                return true;
            }
        }
        return false;
    }

}
