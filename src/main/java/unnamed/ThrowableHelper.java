/*
 * Adds one throwable as suppressed to another by looking up addSuppressed through reflection. Any
 * Exception from the lookup or the call is swallowed, so failure leaves both throwables unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 异常的小帮助程序。
 *
 */
public final class ThrowableHelper {

    /**
     * 通过反射调用 {@code addSuppressed}，把第二个异常作为被抑制的异常加到第一个异常上。
     *
     * @param throwable 异常引用。
     * @param exception 要添加的异常。
     */
    public static void addSuppressedSafely(
            Throwable throwable, Throwable exception ) {

        try {
            // The lookup runs on every call; no Method is cached between calls.
            Method throwableMethod = Throwable.class.getDeclaredMethod(
                    "addSuppressed", Throwable.class );
            // Passing the same throwable twice makes addSuppressed reject self-suppression. The
            // InvocationTargetException that results is caught, and nothing is added.
            throwableMethod.invoke( throwable, exception );
        } catch (Exception exception1) {
            // 方法不可用或调用失败时忽略
        }
    }
}
