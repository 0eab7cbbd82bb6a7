/*
 * Release build constants for an advert analytics library, with debugging turned off.
 */
package unnamed;

public final class SensorsAdvertConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.sensorsdata.analytics.advert";

  public static final String BUILD_TYPE = "release";
}
