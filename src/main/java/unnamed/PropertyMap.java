/*
 * Read access to string properties, by name or as a whole map.
 */
package unnamed;

import java.util.Map;

public interface PropertyMap {
  String getProperty(String propName);

  Map<String, String> getCopyOfPropertyMap();
}
