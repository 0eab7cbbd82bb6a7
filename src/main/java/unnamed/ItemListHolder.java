/*
 * Message that decodes a packet buffer into a list of strings. getItems returns a fresh ArrayList
 * copy, or null while no list is held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 14, values = {"3", "4"})
public class ItemListHolder extends Message2 {

    private List<String> items;

    @Override
    public final PacketBuffer decode(PacketBuffer buf) throws Exception {
        items = PacketCodec.readStringList(buf);
        return null;
    }

    public final ArrayList<String> getItems() {
        if (items == null) {
            return null;
        }
        ArrayList<String> data = new ArrayList<>(items.size());
        data.addAll(items);
        return data;
    }
}
