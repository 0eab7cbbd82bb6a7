package unnamed;

/**
 * 加载更多监听
 */
public interface LoadMoreListener {
    // 加载更多
    void onLoadMore(@NonNull ih3 refreshLayout);
}
