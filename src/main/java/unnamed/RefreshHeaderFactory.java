package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

/**
 * Supplies the header a RefreshLayout shows. Implementations must never return null.
 */
public interface RefreshHeaderFactory {

    /**
     * 创建头布局
     */
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
