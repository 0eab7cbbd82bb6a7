/*
 * Decodes a message body made of a count followed by that many property maps, read in order from
 * the buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 23, values = "7")
public class ListResponseBody extends Message2 {
  private List<SparseValueMap> items;

  @Override
  public final PacketBuffer decode(PacketBuffer buffer)
    throws Exception
  {
    int i = PacketCodec.readInt(buffer);
    // A negative count makes the ArrayList constructor throw, and a count of zero yields an empty
    // list.
    this.items = new ArrayList<>(i);
    for (int j = 0;; j++)
    {
      if (j >= i) {
        return null;
      }
      this.items.add(PacketCodec.readProperty(buffer));
    }
  }
  
  public final List<SparseValueMap> getItems()
  {
    return this.items;
  }
}
