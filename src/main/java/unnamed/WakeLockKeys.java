package unnamed;

import androidx.annotation.NonNull;
import android.os.PowerManager;
import android.text.TextUtils;
import com.google.android.gms.common.annotation.KeepForSdk;

@Deprecated
@KeepForSdk
public class WakeLockKeys {

    /** Builds a key from the process id, the wake lock's identity hash and the optional tag. */
    @NonNull
    @KeepForSdk
    public static String getEventKey(@NonNull PowerManager.WakeLock wakeLock, @NonNull String tag) {
        // The process id fills the high 32 bits and the identity hash the low ones. For example,
        // pid 1234 and hash 5 give 5299989643269.
        String lockId = String.valueOf((long) android.os.Process.myPid() << 32 | System.identityHashCode(wakeLock));
        // A null or empty tag adds nothing, leaving the number alone.
        String suffix = TextUtils.isEmpty(tag) ? "" : tag;
        return String.valueOf(lockId).concat(String.valueOf(suffix));
    }
}
