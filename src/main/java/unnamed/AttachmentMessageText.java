/*
 * Chooses the display text for a notification message: the string form of `a()` for one attachment
 * kind, the message of a `SessionMessageAttachment`, or else the message's own content.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public class AttachmentMessageText extends NotificationViewHolder {

   @Override
   public String getDisplayText() {
      MsgAttachment attachment = this.message.getAttachment();
      if (attachment instanceof com.qiyukf.unicorn.h.a.d.a) {
         return ((com.qiyukf.unicorn.h.a.d.a)attachment).a().toString();
      } else {
         return attachment instanceof com.qiyukf.unicorn.h.a.message.SessionMessageAttachment ? ((com.qiyukf.unicorn.h.a.message.SessionMessageAttachment)attachment).getMessage() : this.message.getContent();
      }
   }
}
