/*
 * Gives access to a Context that may not exist yet. peekAvailableContext can return null, and
 * listeners can be added or removed to hear when a Context becomes available.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public interface ContextHolder {

    @Nullable
    Context peekAvailableContext();

    void addOnContextAvailableListener(@NonNull OnContextAvailableListener listener);

    void removeOnContextAvailableListener(@NonNull OnContextAvailableListener listener);
}
