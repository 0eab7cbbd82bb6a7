/*
 * Watches for content changes and, on each one, passes its stored id type and value to the
 * client's onIdChanged, ignoring selfChange.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public IdentifierIdClient mIdentifierIdClient;
    public String idValue;
    public int idType;

    public IdentifierObserver(IdentifierIdClient idClient, int type, String value) {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        mIdentifierIdClient = idClient;
        idType = type;
        idValue = value;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (null !=  mIdentifierIdClient) {
            mIdentifierIdClient.onIdChanged(idType, idValue);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }
}
