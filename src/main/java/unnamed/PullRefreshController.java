/*
 * Pull-refresh contract: checks for pulling down or up, vertical scrolling by dy, and enabling
 * each direction.
 */
package unnamed;

public interface PullRefreshController {

    boolean canPullDown();

    boolean canPullUp();

    /**
     * 垂直滚动
     */
    void scrollVerticalBy(int dy);

    void setEnable(boolean enablePullDown, boolean enablePullUp);
}
