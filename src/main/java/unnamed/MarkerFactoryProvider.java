/*
 * Supplies an SLF4J IMarkerFactory along with a string naming the factory's class.
 */
package unnamed;

import org.slf4j.IMarkerFactory;

public interface MarkerFactoryProvider {
  IMarkerFactory getMarkerFactory();
  public String getMarkerFactoryClassStr();
}
