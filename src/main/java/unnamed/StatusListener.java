package unnamed;

import ch.qos.logback.core.status.Status;

/**
 * Implementers receive status events through addStatusEvent.
 */
public interface StatusListener {

    /**接收状态事件接口
     *
     * @param statusItem 状态事件
     */
    void addStatusEvent(Status statusItem);
}
