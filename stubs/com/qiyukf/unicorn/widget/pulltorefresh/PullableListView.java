// Stand-in for com.qiyukf.unicorn.widget.pulltorefresh.PullableListView of the customer-service (Qiyu) SDK, which no registry serves: a
// list inside a PullToRefreshLayout, which asks it for more when scrolled to the end.
package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullableListView extends ListView {
    private boolean canRefresh;
    private boolean canLoadMore;

    public PullableListView(Context context) {
        this(context, null);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                ViewParent parent = getParent();
                if (canLoadMore && total > 0 && first + visible >= total && parent instanceof PullToRefreshLayout) {
                    ((PullToRefreshLayout) parent).requestLoadMore();
                }
            }
        });
    }

    /** Whether the list may be pulled to refresh, and whether it may load more. */
    public void setEnable(boolean canRefresh, boolean canLoadMore) {
        this.canRefresh = canRefresh;
        this.canLoadMore = canLoadMore;
    }
}
