/*
 * Immutable holder for a tid, its seed and a timestamp.
 */
package unnamed;

import android.text.TextUtils;

public class TidInfo {

    public final String tid;

    public final String tidSeed;

    public final long timestamp;

    public TidInfo(String tid, String tidSeed, long timestamp) {
        this.tid = tid;
        this.tidSeed = tidSeed;
        this.timestamp = timestamp;
    }

    /**
     * True for a null holder or a null or empty tid; the seed and timestamp are not checked.
     */
    public static boolean isEmpty(TidInfo tidInfo) {
        return tidInfo == null || TextUtils.isEmpty(tidInfo.tid);
    }

    public String getTid() {
        return tid;
    }

    public String getTidSeed() {
        return tidSeed;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
