/*
 * Returns the device OAID through OaidHelper, or null when the context is null or the helper
 * reports OAID as unsupported.
 */
package unnamed;

import android.content.Context;

/**
 * 获取 OAID
 */
public class OaidProviderImpl implements TitleProvider {

    @Override
    public String getTitle(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidHelper.isSupported(context);
        // The support result is logged before the method decides whether to query.
        OpenIdLogger.debug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
