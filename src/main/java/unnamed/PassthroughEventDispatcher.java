/*
 * Handles passthrough messages. A ProxyMessage is answered through send, with proxy data only if
 * it succeeded and null otherwise. A ResponseCaptorTask's response is turned into
 * PassthroughNotifyData and dispatched, and other messages are ignored.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughNotifyData;
import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughProxyData;

public final class PassthroughEventDispatcher extends CommandSender {
  @Override
  public final void handle(Message2 message) {
    if (message instanceof ProxyMessage) {
      PassthroughProxyData extra = null;

      if (message.isSuccess()) {
        extra = PassthroughProxyData.fromProperty(((ProxyMessage) message).getProperty());
      }

      send(message, extra);
    } else if (message instanceof ResponseCaptorTask) {
      TeamEventDispatcher.dispatch(
        PassthroughNotifyData.fromProperty(((ResponseCaptorTask) message).getResponse())
      );
    }
  }
}
