/*
 * Holds one eagerly built BasicMarkerFactory in SINGLETON, the only instance the private
 * constructor creates here, and getMarkerFactoryClassStr reports that factory's class name.
 */
package unnamed;

import org.slf4j.IMarkerFactory;

import org.slf4j.helpers.BasicMarkerFactory;

public class StaticMarkerBinder implements MarkerFactoryProvider {

    public static final StaticMarkerBinder SINGLETON = new StaticMarkerBinder();

    public final IMarkerFactory markerFactory;

    private StaticMarkerBinder() {
        markerFactory = new BasicMarkerFactory();
    }

    public static StaticMarkerBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    @Override
    public String getMarkerFactoryClassStr() {
        return BasicMarkerFactory.class.getName();
    }
}
