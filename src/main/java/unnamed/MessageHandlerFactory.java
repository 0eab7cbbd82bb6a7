/*
 * Returns a MessageHandler for a given IMMessage.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageHandlerFactory {

    MessageHandler handlerOf(IMMessage msg);

}
