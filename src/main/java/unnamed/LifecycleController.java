/*
 * State and teardown contract: two status queries, active and closed, plus reset and release
 * operations.
 */
package unnamed;

public interface LifecycleController {

    /**
     * 是否属于活跃状态；
     */
    boolean isActive();

    /**
     * 是否已经关闭了；
     */
    boolean isClosed();

    /**
     * 重置；
     */
    void reset();

    /**
     * 释放；
     */
    void release();

}
