// Stand-in for unnamed.LogFactory of the customer-service (Qiyu) SDK, which no registry serves:
// log tags.
package unnamed;

public final class LogFactory {
    public static String getTag(Class<?> type) {
        return type.getSimpleName();
    }
}
