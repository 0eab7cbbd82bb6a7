/*
 * Turns a message's text into styled content and hands it to a subclass's bindTextMsgView.
 * Optional action and link values from the message's remote extension are passed along with it.
 * Text type 2 gets emoticon and @-tag replacement using the session id, other types get emoticons
 * only, and web links are replaced last.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

public abstract class TextMessageRenderer extends BaseMessageRenderer {
    public abstract void bindTextMsgView(Context context, CharSequence text, String action, String url);

    @Override // unnamed.BaseMessageRenderer
    public final void bindContentView(IMMessage message, Context context) {
        String url;
        String action = null;
        SpannableStringBuilder replaceWebLinks = WebLinkHelper.replaceWebLinks(context, com.qiyukf.unicorn.util.MessageUtils.getTextType(message) == 2 ? com.qiyukf.uikit.session.emoji.EmojiTextHelper.replaceEmoticonAndATags(context, message.getContent(), message.getSessionId()) : com.qiyukf.uikit.session.emoji.EmojiTextHelper.replaceEmoticons(context, message.getContent()));
        // When an extension exists but has no action entry, the action falls back to a string
        // resource. With no extension at all, both action and url stay null.
        if (message.getRemoteExtension() != null) {
            action = message.getRemoteExtension().get("action") != null ? (String) message.getRemoteExtension().get("action") : context.getString(R.string.ysf_know_str);
            url = message.getRemoteExtension().get("url") != null ? (String) message.getRemoteExtension().get("url") : null;
        } else {
            url = null;
        }
        bindTextMsgView(context, replaceWebLinks, action, url);
    }
}
