/*
 * Shows a notification message as a middle item with no bubble. findViews binds the label and
 * applies an optional text size and color from the UI customization. bindView hides the label when
 * the content is empty, and otherwise fills it with emoticon and link matching.
 */
package unnamed;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;

/**
 * 通知消息
 *
 */
public class NotificationViewHolder extends com.qiyukf.uikit.session.viewholder.MsgViewHolderBase {
    private TextView label;

    private void handleTextNotification(String content) {
        // context and message are fields of the base class. The movement method set next makes
        // links in the matched text clickable.
        com.qiyukf.uikit.session.emoji.EmojiTextHelper.matchEmoticonAndATags(context, label, content, message.getSessionId());
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public void bindView() {
        // getDisplayText is read twice, once for the emptiness check and once for the content.
        if (TextUtils.isEmpty(getDisplayText())) {
            label.setVisibility(View.GONE);
        } else {
            label.setVisibility(View.VISIBLE);
            handleTextNotification(getDisplayText());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_notification;
    }

    @Override
    public void findViews() {
        label = (TextView) view.findViewById(R.id.ysf_message_item_notification_label);

        // Only positive sizes and non-zero colors override the layout, so a 0 leaves that setting
        // as it is.
        UICustomization customization = com.qiyukf.unicorn.SdkEnv.getOptions().uiCustomization;
        if (customization != null) {
            if (customization.tipsTextSize > 0) {
                label.setTextSize(customization.tipsTextSize);
            }
            if (customization.tipsTextColor != 0) {
                label.setTextColor(customization.tipsTextColor);
            }
        }
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
