/*
 * Constants marking a non-debug release build of the named library package.
 */
package unnamed;

public final class TaobaoMonitorBuildConfig {

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.taobao.android.applicationmonitor.monitor";

  public static final String BUILD_TYPE = "release";

}
