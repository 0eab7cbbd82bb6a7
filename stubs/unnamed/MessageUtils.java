// Stand-in for unnamed.MessageUtils of the customer-service (Qiyu) SDK, which no registry serves:
// maps protocol records to SDK models.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class MessageUtils {
    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static <A, B> List<B> mapList(List<A> items, Function<A, B> mapper) {
        return mapListWithFlag(items, false, mapper);
    }

    // skipNull leaves out the items that map to null
    public static <A, B> List<B> mapListWithFlag(List<A> items, boolean skipNull, Function<A, B> mapper) {
        return mapMembers(items, skipNull, mapper);
    }

    public static <A, B> ArrayList<B> mapMembers(List<A> items, boolean skipNull, Function<A, B> mapper) {
        ArrayList<B> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (A item : items) {
                B value = mapper.apply(item);
                if (value != null || !skipNull) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public static <A, B> ArrayList<B> toMessages(List<A> items, boolean skipNull, Function<A, B> mapper) {
        return mapMembers(items, skipNull, mapper);
    }

    public static <A, B> B convert(A item, boolean skipNull, Function<A, B> mapper) {
        return item == null && skipNull ? null : mapper.apply(item);
    }
}
