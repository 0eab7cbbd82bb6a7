/*
 * Switches a holder from one DRM session to another, taking a reference on the new session before
 * releasing the old one.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionUtil {

    public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
        // If both are the same session or both are null, nothing is acquired or released.
        if (oldSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }

    // Always false, whatever the session.
    public static boolean defaultFlag(DrmSession drmSession) {
        return false;
    }
}
