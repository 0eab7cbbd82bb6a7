/*
 * Maps a string key to a result, and that result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Lookup {
    @Nullable
    LookupResult get(String key);
}
