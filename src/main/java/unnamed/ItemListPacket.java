package unnamed;

import java.util.ArrayList;
import java.util.List;

@Description(minor = 4, sign = "16")
public class ItemListPacket extends Message2 {
  private List<SparseValueMap> items;

  @Override
  public final PacketBuffer decode(PacketBuffer packet) throws Exception {
    // The count comes first; a negative count makes ArrayList throw IllegalArgumentException.
    int size = PacketCodec.readSize(packet);
    items = new ArrayList<>(size);

    for (int i = 0; i < size; i++) {
      items.add(PacketCodec.readSparseValueMap(packet));
    }

    // Always returns null; results are read through getItems.
    return null;
  }

  /**
   * Null until decode has run.
   */
  public final List<SparseValueMap> getItems() {
    return this.items;
  }
}
