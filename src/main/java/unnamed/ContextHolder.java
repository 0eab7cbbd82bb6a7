package unnamed;

import android.content.Context;

public interface ContextHolder {

    /**
     * May return null; the listener methods cover waiting for a context to become available.
     */
    @Nullable
    Context peekAvailableContext();

    void addOnContextAvailableListener(@NonNull ContextListener listener);

    void removeOnContextAvailableListener(@NonNull ContextListener listener);
}
