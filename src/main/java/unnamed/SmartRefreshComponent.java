/*
 * Contract for the content area of a SmartRefresh layout. It reports whether refresh or load-more
 * is possible, exposes its view and scrollable view, and moves with the spinner offset.
 * setUpComponent wires it to the refresh layout and to fixed header and footer views.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface SmartRefreshComponent {
    boolean canLoadMore();

    boolean canRefresh();

    @NonNull
    View getScrollableView();

    @NonNull
    View getView();

    void moveSpinner(int spinner, int dx, int dy);

    void onActionDown(MotionEvent event);

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    void setUpComponent(RefreshLayout refreshLayout, View fixedHeader, View fixedFooter);
}
