/*
 * Decodes a message into a config object and a trailing timestamp. Six integers come first from a
 * property map, and then a long is read from the buffer.
 */
package unnamed;

import com.qiyukf.nimlib.d.b_2;

@MarkerAnnotation2(flags = 4, values = "7")
public class SessionConfigPacket extends Message2 {

  private com.qiyukf.nimlib.d.b_2 config;
  private long timestamp;

  @Override
  public final PacketBuffer decode(PacketBuffer buffer) throws Exception {

    config = new com.qiyukf.nimlib.d.b_2();

    SparseValueMap values = PacketCodec.readProperty(buffer);
    // Property 1 counts as true only when it is 2, and property 2 only when it is 1.
    config.a(values.getInt(1) == 2);
    config.setOpen(values.getInt(2) == 1);
    config.a(values.getInt(3));
    config.b(values.getInt(4));
    config.c(values.getInt(5));
    config.d(values.getInt(6));
    timestamp = buffer.readLong();

    return null;

  }

  public final b_2 getConfig() {
    return config;
  }

  public final long getTimestamp() {
    return timestamp;
  }

}
