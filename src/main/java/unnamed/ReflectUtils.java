/*
 * Static reflection helpers that force class initialization, build dynamic proxies for interfaces
 * only, and take the package part of a class name.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@BetaApi
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static void initialize(Class<?>... relectSrc) {
        for (Class<?> reflectSrc : relectSrc)
            try {
                // Passing true runs static initializers now; a ClassNotFoundException is rethrown
                // as an AssertionError, and an empty argument list does nothing.
                Class.forName(reflectSrc.getName(), true, reflectSrc.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
    }

    //动态代理
    public static <T> T newProxy(Class<T> app, InvocationHandler hub) {
        Preconditions.checkNotNull(hub);
        // Proxy can only implement interfaces, so a class argument fails here with
        // IllegalArgumentException naming it.
        Preconditions.checkArgument(app.isInterface(), "%s is not an interface", app);
        Object instance = Proxy.newProxyInstance(app.getClassLoader(), new Class[]{app}, hub);
        return app.cast(instance);
    }

    public static String getPackageName(Class<?> classT) {
        return getPackageName(classT.getName());
    }

    /**
     * Example: java.util.Map$Entry gives java.util, and a name with no dot gives an empty result.
     */
    public static String getPackageName(String classN) {
        // 找到最后一个'.'的下标
        int lastDotIndex = classN.lastIndexOf('.');
        // 没有'.'时返回空字符串，否则返回'.'左边的部分
        return lastDotIndex < 0 ? "" : classN.substring(0, lastDotIndex);
    }
}
