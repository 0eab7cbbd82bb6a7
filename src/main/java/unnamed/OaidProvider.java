/*
 * Returns the OAID for a context, or null when the context is null or OaidSupport reports no
 * support; the support check is logged.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements TitleProvider {
    @Override
    public String getTitle(Context context) {
        if (context == null) {
            return null;
        }
        final boolean supported = OaidSupport.isSupported();
        OpenIdLogger.debug("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidSupport.getOaid(context);
    }
}
