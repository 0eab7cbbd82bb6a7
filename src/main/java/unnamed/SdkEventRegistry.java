package unnamed;

public class SdkEventRegistry {

    private static final Logger2 logger = Loggers.getLogger(SdkEventRegistry.class);

    /**
     * 注册事件
     */
    public static void registerTypeForEvent(int eventId, EventHandler2 eventHandler) {
        try {
            if (com.qiyukf.unicorn.c.c() && com.qiyukf.unicorn.c.g().sdkEvents != null) {
                com.qiyukf.unicorn.c.g().sdkEvents.eventMap.append(eventId, eventHandler);
            }
        } catch (IllegalStateException e) {
            logger.error("regist event is not init", e);
        }
    }

}
