// Stand-in for the phone maker's identifier SDK client (OAID/VAID/AAID), which is not served: no
// identifier service is present, so it reports unsupported and has no identifiers.
package unnamed;

import android.content.Context;

public class IdentifierIdClient {
    private static IdentifierIdClient instance;

    public static synchronized IdentifierIdClient getInstance(Context context) {
        if (instance == null) {
            instance = new IdentifierIdClient();
        }
        return instance;
    }

    public boolean isSupported() {
        return false;
    }

    public String getOaid() {
        return null;
    }

    public String getVaid() {
        return null;
    }

    public String getVaidFor(String appId) {
        return null;
    }

    public String getAaid(String appId) {
        return null;
    }

    public void onIdChanged(int type, String value) {
    }
}
