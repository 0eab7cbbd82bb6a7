/*
 * Static access point that returns the ChatMessageService from ServiceRegistry. main only prints a
 * greeting.
 */
package unnamed;

/**
 * 服务获取类
 */
public final class YsfServiceLocator {
    private YsfServiceLocator() {
    }

    public static ChatMessageService getYsfService() {
        return ServiceRegistry.getService(ChatMessageService.class);
    }

    public static void main(String[] args) {
        System.out.println("Hello, NIM Android SDK!");
    }
}
