/*
 * Packet for an event type with an optional list of tags. The service id is 7 when tags is null
 * and 6 otherwise. packRequest puts the event type in a map under key 1, then appends the tags
 * when they are present.
 */
package unnamed;

import java.util.List;

public final class EventPacket extends BasePacket {

  private final PublishOptions event;
  private List<String> tags;

  public EventPacket(PublishOptions event, List<String> tags) {
    this.event = event;
    this.tags = tags;
  }

  @Override
  public final byte getCommandId() {
    return 14;
  }

  @Override
  public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
    com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
    SparseValueMap sparseValueMap = new SparseValueMap();
    sparseValueMap.putInt(1, event.getEventType());
    body.a(sparseValueMap);
    List<String> tags = this.tags;
    // An empty list still counts as present, so it is written and selects service id 6.
    if (tags != null) {
      PacketCodec.writeStringList(body, tags);
    }
    return body;
  }

  @Override
  public final byte getServiceId() {
    if (tags == null) {
      return 7;
    } else {
      return 6;
    }
  }
}
