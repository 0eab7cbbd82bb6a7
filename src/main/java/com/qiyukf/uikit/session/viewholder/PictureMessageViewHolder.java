/*
 * Shows an image message with an optional action button under the picture. bindView lets the base
 * class bind the image first, then reads the "action" entry of the message's remote extension to
 * set the button's text, link and visibility, keeping the link in url. layoutContent reads that
 * same url to choose between a vertically centered image and a top-aligned body made taller for
 * the button. The button's listener opens url through UrlClickHandler, and watchPictures opens a
 * viewer over all image messages in the adapter.
 */
package com.qiyukf.uikit.session.viewholder;

import unnamed.JsonUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.uikit.session.helper.UrlClickHandler;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.BaseThumbViewHolder;
import unnamed.ImageSizeUtil;

public class PictureMessageViewHolder extends BaseThumbViewHolder {
    public TextView thumbButton;
    public String url;
    /**
     * One listener is kept for every bind; it reads url at click time, so it opens whatever link
     * the most recent bind stored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlClickHandler.onURLClick(PictureMessageViewHolder.this.context, PictureMessageViewHolder.this.url, "");
        }
    };

    /**
     * The button's label comes from the "label" field of the "action" JSON in the remote
     * extension, and its link from "url".
     */
    private void setWebJumbBtnVisiable() {
        // With no remote extension or no action entry, url is cleared so layoutContent lays out
        // the plain image, and the button loses its listener and is hidden.
        if (this.message.getRemoteExtension() == null || this.message.getRemoteExtension().get("action") == null) {
            this.url = null;
            this.thumbButton.setOnClickListener(null);
            this.thumbButton.setVisibility(View.GONE);
            return;
        }
        JSONObject callUs = (JSONObject) this.message.getRemoteExtension().get("action");
        if (callUs == null) {
            this.thumbButton.setOnClickListener(null);
            this.thumbButton.setVisibility(View.GONE);
        }
        this.thumbButton.setVisibility(View.VISIBLE);
        // A missing or empty label falls back to the ysf_know_str string resource.
        if (!TextUtils.isEmpty(JsonUtils.optString(callUs, "label"))) {
            this.thumbButton.setText(JsonUtils.optString(callUs, "label"));
        } else {
            this.thumbButton.setText(R.string.ysf_know_str);
        }
        this.url = JsonUtils.optString(callUs, "url");
        // The button is shown even when there is no link, but it only gets a click listener when
        // url is non-empty.
        if (!TextUtils.isEmpty(this.url)) {
            this.thumbButton.setOnClickListener(this.clickListener);
        } else {
            this.thumbButton.setOnClickListener(null);
        }
    }

    @Override
    public String transformText(String text) {
        return text;
    }

    @Override
    public void watchPictures() {
        // Example: adapter items [text, image A, image B (this message), text] give list [A, B]
        // and matchValue 1, so the viewer opens on B; if nothing matches, it starts at index 0,
        // and if several match, the last one wins.
        ArrayList<IMMessage> list = new ArrayList<>();
        int matchValue = 0;
        for (IMMessage item : getAdapter().getItems()) {
            if (item.getMsgType() == MsgTypeEnum.image) {
                if (item.isTheSame(this.message)) {
                    matchValue = list.size();
                }
                list.add(item);
            }
        }
        WatchMessagePictureActivity.start(this.context, list, matchValue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_picture;
    }

    @Override
    public int[] getImageSize() {
        ImageAttachment image = (ImageAttachment) this.message.getAttachment();
        // Casts the attachment to ImageAttachment and returns its size as {width, height}.
        return new int[]{image.getWidth(), image.getHeight()};
    }

    @Override
    public void layoutContent(ImageSizeUtil.ImageSize thumbSize) {
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        if (TextUtils.isEmpty(this.url)) {
            // Gravity 16 is Gravity.CENTER_VERTICAL, so the image alone is centered vertically in
            // its frame.
            params.gravity = 16;
            this.contentView.setLayoutParams(params);
            layoutView(thumbSize.width, thumbSize.height, this.bodyView);
            return;
        }
        // with a jump button, the body grows by the button's height below the image
        params.gravity = 48;
        // Gravity 48 is Gravity.TOP, pinning the taller body to the top of the frame.
        this.contentView.setLayoutParams(params);
        // Example: a thumbnail 200 high gives a body 352 high, and the button gets the same width
        // as the thumbnail and a height of 152.
        layoutView(thumbSize.width, 152 + thumbSize.height, this.bodyView);
        layoutView(thumbSize.width, 152, this.thumbButton);
    }

    @Override
    public void bindView() {
        super.bindView();
        // Runs after super.bindView, so the button state and url that layoutContent reads come
        // from the message now being bound.
        setWebJumbBtnVisiable();
    }

    @Override
    public void findViews() {
        super.findViews();
        this.thumbButton = (TextView) findViewById(R.id.tv_nim_message_item_thumb_button);
    }
}
