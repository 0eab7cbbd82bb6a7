/*
 * Logback pattern converter that renders an event's SLF4J marker as text, or the empty default
 * when the event has no marker.
 */
package unnamed;

import ch.qos.logback.classic.pattern.ClassicConverter;

import ch.qos.logback.classic.spi.ILoggingEvent;

import org.slf4j.Marker;

/**
 * Logback marker转换
 */
public class MarkerConverter extends ClassicConverter{

    private static String defaultValue = "";

    @Override
    public String convert(ILoggingEvent event) {

        Marker marker = event.getMarker();

        if(marker == null){
            return defaultValue;
        }
        String tag = marker.toString();
        return tag;
    }
}
