// Stands in for the OAID SDK's content-provider uri helper (not served): the uri of one key of a named store, with
// the operation code as its last segment.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class StoreUriBuilder {
    private StoreUriBuilder() {
    }

    public static Uri buildUri(Context context, String name, String key, int code) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".store")
                .appendPath(name).appendPath(key).appendPath(String.valueOf(code)).build();
    }
}
