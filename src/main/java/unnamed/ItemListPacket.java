/*
 * Decodes a packet holding an int count followed by that many property maps into items. decode
 * returns null, and getItems stays null until decode runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 4, values = "16")
public class ItemListPacket extends Message2 {
  private List<SparseValueMap> items;

  @Override
  public final PacketBuffer decode(PacketBuffer packet) throws Exception {
    int size = PacketCodec.readInt(packet);
    items = new ArrayList<>(size);

    for (int i = 0; i < size; i++) {
      items.add(PacketCodec.readProperty(packet));
    }

    return null;
  }

  public final List<SparseValueMap> getItems() {
    return this.items;
  }
}
