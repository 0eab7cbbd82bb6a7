// Stand-in for com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout of the customer-service (Qiyu) SDK, which no registry serves:
// a layout whose list can be pulled to refresh or to load more. This stand-in asks for more when its
// list is scrolled to the end, and keeps no pull gesture.
package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean loading;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Called by the list when it reaches its end. */
    void requestLoadMore() {
        if (!loading && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    /** result: 0 more came, 1 failed, 2 no more. */
    public void loadMoreFinish(int result) {
        loading = false;
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }
}
