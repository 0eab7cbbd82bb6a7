/*
 * Returns the device's OAID as the title for a Context. It returns null when the context is null,
 * when support is missing, or when the client reports the id unavailable.
 */
package unnamed;

import android.content.Context;

/**
 * Reads the OAID (Open Anonymous Device Identifier) through {@link OaidClient}, checking
 * support only once.
 */
public class OaidHelper2 implements TitleProvider {

    public static final int VERSION = 1;

    public OaidClient oaidClient;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String getTitle(Context context) {
        if (context == null) {
            return null;
        }

        // Only the first call with a non-null context builds the client. Support is fixed at that
        // point and is true only when initialize returns VERSION (1).
        if (!initialized) {
            oaidClient = new OaidClient();
            supported = oaidClient.initialize(context, null) == VERSION;
            initialized = true;
        }

        OpenIdLogger.debug("getOAID", "isSupported", supported);

        if (supported && oaidClient.isAvailable()) {
            return oaidClient.getOaid();
        }

        return null;
    }

}
