package unnamed;

import android.content.Context;

public abstract class SessionEventHandler {

    /**
     * Every hook returns false or null by default, so subclasses override only the ones they
     * handle.
     */
    public boolean onShopEntranceClick(Context context, String str) {
        return false;
    }

    public boolean onSessionListEntranceClick(Context context) {
        return false;
    }

    public String getNotificationTitle(Context context, String str) {
        return null;
    }

}
