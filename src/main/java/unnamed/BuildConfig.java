package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvilin.fitness";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 335;
  public static final String VERSION_NAME = "1.4.4.335";
  public static final String WEB_URL = "https://native-web.example/#/";
  public static final String SERVICE_URL = "https://service.example";
}
