package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * Approves a call only the first time a given flag is seen for a key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CallApprover {

    private Map<String, Integer> flagsByKey = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean approveCall(String key, int flag) {
        Integer recordedFlags = flagsByKey.get(key);
        recordedFlags = recordedFlags != null ? recordedFlags : 0;
        // Flags are bits. A call is approved only if none of its bits were seen for the key, and
        // all its bits are then recorded. Example: flag 1, then 3 gives true, false.
        boolean approve = (recordedFlags & flag) == 0;
        flagsByKey.put(key, recordedFlags | flag);
        return approve;
    }

}
