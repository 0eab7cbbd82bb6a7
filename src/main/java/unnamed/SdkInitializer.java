package unnamed;

import android.content.Context;

public interface SdkInitializer {
    /**
     * Both the context and the refresh layout must be non-null.
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout2 refreshLayout);
}
