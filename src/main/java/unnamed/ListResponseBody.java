package unnamed;

import java.util.ArrayList;
import java.util.List;

@PacketType(id=23, key="7")
public class ListResponseBody extends Message2 {
  private List<SparseValueMap> items;

  @Override
  public final PacketBuffer unpack(PacketBuffer buffer)
    throws Exception
  {
    // Reads a count, then exactly that many maps, so a count of zero gives an empty list. The
    // method always returns null.
    int i = PacketCodec.readCount(buffer);
    this.items = new ArrayList<>(i);
    for (int j = 0;; j++)
    {
      if (j >= i) {
        return null;
      }
      this.items.add(PacketCodec.readValueMap(buffer));
    }
  }
  
  public final List<SparseValueMap> getItems()
  {
    return this.items;
  }
}
