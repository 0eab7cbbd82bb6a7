// Stand-in for unnamed.ResourceUtils of the customer-service (Qiyu) SDK, which no registry serves: the SDK's strings, from its context.
package unnamed;

import com.qiyukf.unicorn.SdkEnv;

public final class ResourceUtils {
    /** The string, or "" before the SDK has a context. */
    public static String getString(int resId) {
        return SdkEnv.getContext() == null ? "" : SdkEnv.getContext().getString(resId);
    }
}
