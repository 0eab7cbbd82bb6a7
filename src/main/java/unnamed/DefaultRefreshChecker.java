/*
 * Decides whether a scrolled view may trigger refresh or load-more. A non-null delegate answers
 * both questions; otherwise SmartUtil checks the view using offset and, for load-more, the
 * enableLoadMore flag.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import android.graphics.PointF;
import android.view.View;

public class DefaultRefreshChecker implements ScrollBoundaryDecider {

    public boolean enableLoadMore = true;
    public PointF offset;
    public ScrollBoundaryDecider delegate;

    @Override
    public boolean canLoadMore(View view) {
        return delegate != null ? delegate.canLoadMore(view) : SmartUtil.canLoadMore(view, offset, enableLoadMore);
    }

    @Override
    public boolean canRefresh(View view) {
        return delegate != null ? delegate.canRefresh(view) : SmartUtil.canRefresh(view, offset);
    }

}
