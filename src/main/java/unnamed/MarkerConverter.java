package unnamed;

import org.slf4j.Marker;

/**
 * Logback marker转换
 */
public class MarkerConverter extends LoggingClassicConverter{

    private static String defaultValue = "";

    @Override
    public String convert(LoggingEvent event) {

        Marker marker = event.getMarker();

        // A missing marker gives an empty string rather than null in the output.
        if(marker == null){
            return defaultValue;
        }
        String tag = marker.toString();
        return tag;
    }
}
