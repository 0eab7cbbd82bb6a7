package unnamed;

import android.content.Context;

/**
 * Supplies the header a RefreshLayout2 shows. Implementations must never return null.
 */
public interface RefreshHeaderFactory {

    /**
     * 创建头布局
     */
    @NonNull
    ExtraInfoSource createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout2 layout);
}
