package unnamed;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    /**
     * Reads an Android system property, returning {@code defval} when it can't be read.
     */
    public static String getSystemProperty(String name, String defval) {
        try {
            Class systemPropertyClazz = Class.forName("android.os.SystemProperties");
            Method get = systemPropertyClazz.getMethod("get", new Class[]{String.class, String.class});
            defval = (String) get.invoke(systemPropertyClazz, new Object[]{name, defval});
        } catch (Exception e) {
            //do nothing
        }
        return defval;
    }
}
