/*
 * Request packet reporting command id 4 under service id 3. packRequest writes the timestamp and
 * then the state header, in that order, using whatever the setters last stored.
 */
package unnamed;

public final class SyncPacket3 extends BasePacket {
   private long timestamp;
   private MessageHeader state;
   private int sessionType;

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
      com.qiyukf.nimlib.push.packet.c.a pack = new com.qiyukf.nimlib.push.packet.c.a();
      pack.a(this.timestamp);
      pack.a(this.state);
      return pack;
   }

   public final void setSessionType(int sessionType) {
      this.sessionType = sessionType;
   }

   public final void setState(MessageHeader state) {
      this.state = state;
   }

   @Override
   public final byte getCommandId() {
      return 4;
   }

   @Override
   public final byte getServiceId() {
      return 3;
   }
}
