/*
 * Answers an incoming chat message with a sync packet that carries the message's timestamp and
 * header. The packet is built only when the time is positive, the header is registered in
 * ResponseFactory for this session kind, and the header is not the service 7, command 101 pair.
 * Team sessions pass the packet to b_2.i().a. Other sessions send it through RequestRegistry with
 * RetryPolicy.NONE, adding the session type when it is positive.
 */
package unnamed;

import com.qiyukf.nimlib.response.factory.ResponseFactory;
import com.qiyukf.nimlib.push.b_2;

public final class ReceiptHandler extends MessageHandler {

  private final boolean teamSession;

  public ReceiptHandler(boolean teamSession) {
    this.teamSession = teamSession;
  }

  @Override
  public final void handle(Message2 message) {
    // The cast throws ClassCastException if a Message2 that is not a ChatMessage arrives.
    ChatMessage chatMessage = (ChatMessage) message;
    MessageHeader header = chatMessage.getHeader();
    if (chatMessage.getTime() == 0) {
      return;
    }

    if (!ResponseFactory.getInstance(teamSession).contains(header)) {
      return;
    }

    // 时间大于0，且不是 7/101 类别的消息，才发送
    long time = chatMessage.getTime();
    // time > 0 also drops negative timestamps, which the zero check above lets through. For
    // example, service 7 with command 100 is still sent; only the 7/101 pair is skipped.
    boolean send = time > 0 && (header.getServiceId() != 7 || header.getCommandId() != 101);
    if (send) {
      SyncPacket3 syncPacket3 = new SyncPacket3();
      syncPacket3.setTimestamp(chatMessage.getTime());
      syncPacket3.setState(chatMessage.getHeader());

      if (teamSession) {
        b_2.i().a(syncPacket3);
      } else {
        // The session type is copied only when positive, so otherwise the packet keeps its
        // default.
        if (chatMessage.getSessionType() > 0) {
          syncPacket3.setSessionType(chatMessage.getSessionType());
        }
        com.qiyukf.nimlib.request.RequestRegistry.getInstance().send(syncPacket3, RetryPolicy.NONE);
      }
    }
  }
}
