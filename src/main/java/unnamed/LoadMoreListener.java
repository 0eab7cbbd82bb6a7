package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 加载更多监听
 */
public interface LoadMoreListener {
    // 加载更多
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
