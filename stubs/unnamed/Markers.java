// Stand-in for the log setup's marker constants (not served): the ERROR marker that ends a sifted
// appender's life in MarkerBasedDiscriminator.
package unnamed;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public final class Markers {
    public static final Marker ERROR = MarkerFactory.getMarker("ERROR");

    private Markers() {
    }
}
