/*
 * Adds an event handler to the SDK options' event map under its id, and does nothing when the SDK
 * is not initialized or has no sdkEvents.
 */
package unnamed;

import com.qiyukf.unicorn.SdkEnv;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SdkEventRegistry {

    private static final Logger logger = LoggerFactory.getLogger(SdkEventRegistry.class);

    /**
     * 注册事件
     */
    public static void registerTypeForEvent(int eventId, EventHandler2 eventHandler) {
        // An IllegalStateException is logged rather than passed back, so the caller gets no sign
        // that registration failed.
        try {
            if (SdkEnv.isInit() && SdkEnv.getOptions().sdkEvents != null) {
                SdkEnv.getOptions().sdkEvents.eventMap.append(eventId, eventHandler);
            }
        } catch (IllegalStateException e) {
            logger.error("regist event is not init", e);
        }
    }

}
