/*
 * Extends RefreshComponent and RefreshStateListener with mirrored header and footer callbacks for
 * finishing with a success flag, moving, release and animator start.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Header callbacks receive an RefreshHeader and footer callbacks a LoadMoreFooter.
 */
public interface RefreshLayoutListener extends RefreshComponent, RefreshStateListener {
    void onFooterFinish(LoadMoreFooter loadMoreFooter, boolean success);

    /**
     * Only the moving callbacks carry the dragging flag, percent and offset; the released and
     * animator-start callbacks get just height and extent.
     */
    void onFooterMoving(LoadMoreFooter loadMoreFooter, boolean dragging, float percent, int offset, int height, int extent);

    void onFooterReleased(LoadMoreFooter loadMoreFooter, int height, int extent);

    void onFooterStartAnimator(LoadMoreFooter loadMoreFooter, int height, int extent);

    void onHeaderFinish(RefreshHeader extraInfoSource, boolean success);

    void onHeaderMoving(RefreshHeader extraInfoSource, boolean dragging, float percent, int offset, int height, int extent);

    void onHeaderReleased(RefreshHeader extraInfoSource, int height, int extent);

    void onHeaderStartAnimator(RefreshHeader extraInfoSource, int height, int extent);
}
