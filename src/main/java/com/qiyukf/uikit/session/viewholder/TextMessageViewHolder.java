/*
 * Renders a text chat message inside a bubble whose background, text color, link color and text
 * size come from SdkEnv's UICustomization when it sets them, and from built-in defaults otherwise.
 * bindView styles the bubble for the left or right side, fills the text with emoticon, tag and
 * web-link spans, then shows an optional action button from the remote extension that can replace
 * the bubble's background. Last, a touch-ban flag in the local extension enables or disables the
 * text, and handleClick checks the same flag. findViews must run first, since bindView uses the
 * views it looks up.
 */
package com.qiyukf.uikit.session.viewholder;

import unnamed.JsonUtils;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.session.emoji.EmojiTextHelper;
import com.qiyukf.uikit.session.helper.UrlClickHandler;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ui.ThemeManager;

import java.util.Map;

import org.json.JSONObject;

import unnamed.WebLinkHelper;

public class TextMessageViewHolder extends MsgViewHolderBase {
    /**
     * Link target for urlButton, set by bindUrlButton from the action JSON and read by
     * urlClickListener when the button is tapped.
     */
    private String url;
    public ImageView richGifView;
    public ImageView richPicView;
    private TextView urlButton;
    private TextView urlLine;

    public TextView textBody;
    /**
     * Created in findViews and attached to textBody's touch events.
     */
    public com.qiyukf.uikit.session.helper.LinkTouchListener touchListener = null;
    public View.OnClickListener urlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlClickHandler.onURLClick(TextMessageViewHolder.this.context, TextMessageViewHolder.this.url, "");
        }
    };
    private LinearLayout textParent;

    /**
     * A nonzero side-specific customization color wins. Otherwise the text's current color is used
     * unless its RGB bits are all zero, in which case the blue link color resource is used.
     * Example: default left text 0xFF000000 gives blue links, while default right text 0xFFFFFFFF
     * keeps white links.
     */
    private int linkColor(TextView textView) {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        if (customization != null) {
            if (isLeft() && customization.hyperLinkColorLeft != 0) {
                return customization.hyperLinkColorLeft;
            }
            if (!isLeft() && customization.hyperLinkColorRight != 0) {
                return customization.hyperLinkColorRight;
            }
        }
        int color = textView.getCurrentTextColor();
        if ((color & View.MEASURED_SIZE_MASK) != 0) {
            return color;
        }
        return textView.getResources().getColor(R.color.ysf_text_link_color_blue);
    }

    private int leftTextColor() {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        if (customization == null || customization.textMsgColorLeft == 0) {
            // MEASURED_STATE_MASK is 0xFF000000, opaque black; a zero customization value counts
            // as unset.
            return View.MEASURED_STATE_MASK;
        }
        return customization.textMsgColorLeft;
    }

    private int rightTextColor() {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        if (customization == null || customization.textMsgColorRight == 0) {
            // -1 is 0xFFFFFFFF, opaque white, the default for right-side text.
            return -1;
        }
        return customization.textMsgColorRight;
    }

    /**
     * The text color must be set before linkColor runs, because linkColor falls back on the
     * current text color; only the right bubble gets the theme color applied.
     */
    private void setStyle() {
        if (isLeft()) {
            this.textParent.setBackgroundResource(getLeftBackgroundRes());
            this.textBody.setTextColor(leftTextColor());
        } else {
            this.textParent.setBackgroundResource(getRightBackgroundRes());
            ThemeManager.getInstance().applyThemeColor(this.textParent);
            this.textBody.setTextColor(rightTextColor());
        }
        this.textBody.setLinkTextColor(linkColor(this.textBody));
    }

    /**
     * A size of zero or below keeps the layout's own size; this is called from findViews, not from
     * bindView.
     */
    private void setTextSize() {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        if (customization != null && customization.textMsgSize > 0.0f) {
            ((TextView) findViewById(R.id.nim_message_item_text_body)).setTextSize(customization.textMsgSize);
        }
    }

    private void setTouchBanStatus() {
        // Reads the local extension despite the variable name. The text stays enabled unless the
        // ban tag holds Boolean true; a missing key, null or a non-Boolean value all leave it
        // enabled.
        Map<String, Object> remoteExtension = this.message.getLocalExtension();
        if (remoteExtension == null || remoteExtension.get("text_msg_touch_is_ban_tag") == null || !(remoteExtension.get("text_msg_touch_is_ban_tag") instanceof Boolean) || !((Boolean) remoteExtension.get("text_msg_touch_is_ban_tag")).booleanValue()) {
            this.textBody.setEnabled(true);
        } else {
            this.textBody.setEnabled(false);
        }
    }

    @Override
    public void handleClick() {
        // Uses the same ban-tag check as setTouchBanStatus: the base click handling runs only when
        // the message is not marked as touch-banned.
        Map<String, Object> remoteExtension = this.message.getLocalExtension();
        if (remoteExtension == null || remoteExtension.get("text_msg_touch_is_ban_tag") == null || !(remoteExtension.get("text_msg_touch_is_ban_tag") instanceof Boolean) || !((Boolean) remoteExtension.get("text_msg_touch_is_ban_tag")).booleanValue()) {
            super.handleClick();
        }
    }

    public int getLeftBackgroundRes() {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        // Zero or negative customization values count as unset and fall back to the built-in
        // selector drawable.
        return (customization == null || customization.msgItemBackgroundLeft <= 0) ? R.drawable.ysf_msg_back_left_selector : customization.msgItemBackgroundLeft;
    }

    public int getRightBackgroundRes() {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        return (customization == null || customization.msgItemBackgroundRight <= 0) ? R.drawable.ysf_msg_blue_back_rigth_selector : customization.msgItemBackgroundRight;
    }

    @Override
    public int getBottomPadding() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_text;
    }

    @Override
    public int getTopPadding() {
        return 0;
    }

    public void setTextContent(TextView textView) {
        SpannableString span;
        // Text type 2 also gets @-tag replacement using the session id, custom emoji content is
        // passed textBody along with the text, and all other content gets plain emoticon
        // replacement; web links are then turned into spans in every case.
        if (com.qiyukf.unicorn.util.MessageUtils.getTextType(this.message) == 2) {
            span = EmojiTextHelper.replaceEmoticonAndATags(this.context, this.message.getContent(), this.message.getSessionId());
        } else if (EmojiTextHelper.isCustomEmojiMessage(this.message.getContent())) {
            span = EmojiTextHelper.replaceEmojiEmoticons(this.context, this.message.getContent(), this.textBody);
        } else {
            span = EmojiTextHelper.replaceEmoticons(this.context, this.message.getContent());
        }
        textView.setText(WebLinkHelper.replaceWebLinks(this.context, span));
    }

    public void bindUrlButton() {
        // The action must be a JSONObject; any other type hides the button and its divider line.
        if (this.message.getRemoteExtension() == null || this.message.getRemoteExtension().get("action") == null || !(this.message.getRemoteExtension().get("action") instanceof JSONObject)) {
            this.urlButton.setVisibility(View.GONE);
            this.urlLine.setVisibility(View.GONE);
            return;
        }
        JSONObject callUs = (JSONObject) this.message.getRemoteExtension().get("action");
        // The button and its divider line both show whenever an action object exists, even if its
        // url is empty.
        this.urlButton.setVisibility(View.VISIBLE);
        this.urlLine.setVisibility(View.VISIBLE);
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        // An action always switches the bubble to the left background, replacing the one setStyle
        // chose. The 35-pixel padding is added only with the default drawable.
        if (customization == null || customization.msgItemBackgroundLeft <= 0) {
            this.textBody.setPadding(35, 35, 35, 35);
            this.textParent.setBackgroundResource(R.drawable.ysf_msg_back_left_selector);
        } else {
            this.textParent.setBackgroundResource(customization.msgItemBackgroundLeft);
        }
        // A missing or empty label falls back to the ysf_know_str string resource.
        if (!TextUtils.isEmpty(JsonUtils.optString(callUs, "label"))) {
            this.urlButton.setText(JsonUtils.optString(callUs, "label"));
        } else {
            this.urlButton.setText(R.string.ysf_know_str);
        }
        this.url = JsonUtils.optString(callUs, "url");
        // The click listener is attached only when url is non-empty.
        if (!TextUtils.isEmpty(this.url)) {
            this.urlButton.setOnClickListener(this.urlClickListener);
        }
    }

    @Override
    public void findViews() {
        this.textBody = (TextView) findViewById(R.id.nim_message_item_text_body);
        this.urlButton = (TextView) findViewById(R.id.tv_nim_message_item_url_button);
        this.textParent = (LinearLayout) findViewById(R.id.ll_nim_message_item_text_parent);
        this.urlLine = (TextView) findViewById(R.id.tv_nim_message_item_url_line);
        this.richGifView = (ImageView) findViewById(R.id.message_item_rich_gif);
        this.touchListener = com.qiyukf.uikit.session.helper.LinkTouchListener.newInstance();
        this.textBody.setOnTouchListener(this.touchListener);
        this.richPicView = (ImageView) findViewById(R.id.iv_message_item_rich_pic);
        // Text size is applied here, once the text body view has been found.
        setTextSize();
    }

    @Override
    public void bindView() {
        // setStyle must come before bindUrlButton, which may replace its background, and the
        // enabled state is set last for the message being bound.
        setStyle();
        setTextContent(this.textBody);
        bindUrlButton();
        setTouchBanStatus();
    }
}
