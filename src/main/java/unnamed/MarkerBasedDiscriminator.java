/*
 * Logback sifting appender for classic logging events: events go to per-key child appenders, and
 * an event whose marker contains Markers.ERROR ends the life of its child appender.
 */
package unnamed;

import ch.qos.logback.core.joran.spi.DefaultClass;
import ch.qos.logback.core.sift.Discriminator;
import ch.qos.logback.core.sift.SiftingAppenderBase;

import ch.qos.logback.classic.sift.MDCBasedDiscriminator;
import ch.qos.logback.classic.spi.ILoggingEvent;

import org.slf4j.Marker;

// Discriminator：能识别不同的logging event
// MarkerBasedDiscriminator：基于marker
public class MarkerBasedDiscriminator extends SiftingAppenderBase<ILoggingEvent> {

    // marker中包含ERROR时为true
    @Override
    public boolean eventMarksEndOfLife(ILoggingEvent e) {
        final Marker marker = e.getMarker();
        // Events logged without a marker never end a child appender.
        if (marker == null) {
            return false;
        }

        return marker.contains(Markers.ERROR);
    }

    @Override
    public long getTimestamp(ILoggingEvent event) {
        return event.getTimeStamp();
    }


    /**
     * Joran instantiates MDCBasedDiscriminator here when the configuration names no class for the
     * discriminator.
     */
    @DefaultClass(MDCBasedDiscriminator.class)
    @Override
    public void setDiscriminator(Discriminator<ILoggingEvent> discriminator) {
        super.setDiscriminator(discriminator);
    }
}
