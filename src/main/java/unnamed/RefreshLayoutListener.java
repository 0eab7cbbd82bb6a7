package unnamed;

/**
 * Header callbacks receive an ExtraInfoSource and footer callbacks a LoadMoreFooter.
 */
public interface RefreshLayoutListener extends RefreshComponent, RefreshStateListener {
    void onFooterFinish(LoadMoreFooter loadMoreFooter, boolean success);

    /**
     * Moving callbacks report the offset with height and extent, and whether the move is a drag.
     */
    void onFooterMoving(LoadMoreFooter loadMoreFooter, boolean dragging, float percent, int offset, int height, int extent);

    void onFooterReleased(LoadMoreFooter loadMoreFooter, int height, int extent);

    void onFooterStartAnimator(LoadMoreFooter loadMoreFooter, int height, int extent);

    void onHeaderFinish(ExtraInfoSource extraInfoSource, boolean success);

    void onHeaderMoving(ExtraInfoSource extraInfoSource, boolean dragging, float percent, int offset, int height, int extent);

    void onHeaderReleased(ExtraInfoSource extraInfoSource, int height, int extent);

    void onHeaderStartAnimator(ExtraInfoSource extraInfoSource, int height, int extent);
}
