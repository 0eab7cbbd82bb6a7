/*
 * Declares the messaging operations: registering attachment parsers by an int type, saving,
 * sending and updating `IMMessage` objects, and sending custom notifications. Save and send calls
 * return a `CallbackRegistrar<Void>`, while parser registration and message updates return
 * nothing.
 */
package unnamed;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

@NIMService("云商服服务")
public interface ChatMessageService {
   void registerAttachmentParser(int type, MsgAttachmentParser parser);

   CallbackRegistrar<Void> saveMessageToLocal(IMMessage message, boolean cascade);

   CallbackRegistrar<Void> sendMessage(IMMessage message, boolean resendFlag);

   void updateIMMessageStatus(IMMessage message, boolean resend);

   void updateMessage(IMMessage message, boolean force);

   CallbackRegistrar<Void> sendCustomNotification(CustomNotification notification);
}
