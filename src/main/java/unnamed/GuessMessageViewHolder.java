/*
 * Renders a message whose attachment is a ReplyAskedAttachment as a clickable list. The header is
 * the attachment's label and the rows are its items. Tapping a row sends that row's knowledge text
 * back into the same session. Each cast assumes these attachment and item types and throws
 * ClassCastException otherwise.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.attach.ReplyAskedAttachment;
import com.qiyukf.unicorn.ui.evaluation.RobotClickableListHolder;

import java.util.List;

public class GuessMessageViewHolder extends RobotClickableListHolder {
    @Override
    public final void bindItemText(TextView textView, Object obj) {
        ReplyAskedAttachment.ReplyAskedItem replyAskedItem = (ReplyAskedAttachment.ReplyAskedItem) obj;
        // A null or empty knowledge string falls back to the ysf_guess_want_ask resource text, so
        // no row is left blank.
        textView.setText(TextUtils.isEmpty(replyAskedItem.getKnowledge()) ? context.getString(R.string.ysf_guess_want_ask) : replyAskedItem.getKnowledge());
    }

    @Override
    public final void onItemClick(Object obj) {
        ReplyAskedAttachment.ReplyAskedItem replyAskedItem = (ReplyAskedAttachment.ReplyAskedItem) obj;
        IMMessage createTextMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), replyAskedItem.getKnowledge());
        // The new message is marked success before the session proxy sends it.
        createTextMessage.setStatus(MsgStatusEnum.success);
        getSessionModule().getProxy().sendMessage(createTextMessage);
    }

    @Override
    public final String getHeaderText() {
        return ((ReplyAskedAttachment) message.getAttachment()).getLabel();
    }

    @Override
    public final List<ReplyAskedAttachment.ReplyAskedItem> getItems() {
        return ((ReplyAskedAttachment) message.getAttachment()).getList();
    }

    @Override
    public final String getFooterText() {
        // The footer is always empty.
        return "";
    }
}
