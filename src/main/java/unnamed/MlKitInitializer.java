/*
 * Invokes two static methods in a fixed order; init takes no arguments.
 */
package unnamed;

public final class MlKitInitializer {
    public static void init() {
        jh6.a();
        com.google.android.gms.internal.mlkit_common.r6.zzb();
    }
}
