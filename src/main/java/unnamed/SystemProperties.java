/*
 * Looks up the platform class android.os.SystemProperties and its get and getBoolean methods by
 * reflection when the single instance is built. The property getters then call those methods. If
 * the lookup fails, the error is swallowed and the fields stay null, so get returns null and
 * getBoolean returns its default.
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemProperties {
    /**
     * A null class loader makes setClassLoader fall back to this class's own loader.
     */
    private static final SystemProperties instance = new SystemProperties((ClassLoader) null);
    private Class<?> systemPropertiesClass = null;
    private Method getMethod = null;
    private Method getBooleanMethod = null;

    private SystemProperties(ClassLoader classLoader) {
        try {
            setClassLoader(classLoader);
        } catch (Exception e) {
            // Ignore
        }
    }

    public static SystemProperties getInstance() {
        return instance;
    }

    public String get(String key, String def) throws IllegalArgumentException {
        String ret = null;

        // If the reflective lookup failed, this returns null rather than def.
        if (systemPropertiesClass == null || getMethod == null) {
            return null;
        }
        try {
            // The methods are static, so the class object passed as receiver is ignored.
            ret = (String) getMethod.invoke(systemPropertiesClass, key, def);
        } catch (IllegalArgumentException iAE) {
            // IllegalArgumentException is rethrown to the caller; other reflective failures are
            // swallowed and the result falls back to def.
            throw iAE;
        } catch (Exception e) {
            // Ignore
        }
        // An empty result is also replaced by def, so callers never get "" while def is non-empty.
        if (ret == null || ret.length() == 0) {
            ret = def;
        }
        return ret;
    }

    public Boolean getBoolean(String key, boolean def) throws IllegalArgumentException {
        if (systemPropertiesClass == null || getBooleanMethod == null) {
            return def;
        }
        Boolean ret = def;
        try {
            // The primitive default is boxed for the reflective call; if the call fails, ret keeps
            // def.
            ret = (Boolean) getBooleanMethod.invoke(systemPropertiesClass, key, def);
        } catch (IllegalArgumentException iAE) {
            throw iAE;
        } catch (Exception e) {
            // Ignore
        }
        return ret;
    }

    public void setClassLoader(ClassLoader classLoader) throws ClassNotFoundException, SecurityException, NoSuchMethodException {
        ClassLoader cLoader = classLoader;
        if (classLoader == null) {
            cLoader = getClass().getClassLoader();
        }
        // The class is loaded first because both method lookups depend on it; if any step throws,
        // later fields are not updated.
        systemPropertiesClass = cLoader.loadClass("android.os.SystemProperties");
        getMethod = systemPropertiesClass.getMethod("get",String.class,String.class);
        getBooleanMethod = systemPropertiesClass.getMethod("getBoolean",String.class,boolean.class);
    }
}
