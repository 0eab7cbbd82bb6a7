// Stand-in for unnamed.ShopInfoStore of the customer-service (Qiyu) SDK, which no registry serves:
// the stored shop infos, by account.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.qiyukf.unicorn.api.pop.ShopInfo;

public final class ShopInfoStore {
    // kept in memory; the SDK database is not here
    private static final Map<String, ShopInfo> infos = new ConcurrentHashMap<>();

    public static void save(ShopInfo info) {
        infos.put(info.getAccount().toLowerCase(), info);
    }

    public static ShopInfo load(String account) {
        return infos.get(account);
    }
}
