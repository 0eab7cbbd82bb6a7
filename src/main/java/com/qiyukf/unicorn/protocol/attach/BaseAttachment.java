package com.qiyukf.unicorn.protocol.attach;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import android.content.Context;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

import unnamed.AttachParser;
import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * Base of the customer-service message attachments; AttachParser fills the fields tagged with
 * JsonField, toJsonObject writes them back.
 */
public abstract class BaseAttachment implements AttachObject, MsgAttachment {
    public void afterParse(JSONObject json) {
    }

    /**
     * Writes the tagged fields of the attachment's own class that hold plain JSON values.
     */
    public JSONObject toJsonObject(boolean isSend) {
        JSONObject json = new JSONObject();
        for (Field field : getClass().getDeclaredFields()) {
            JsonField key = field.getAnnotation(JsonField.class);
            if (key == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                if (value == null || value instanceof String || value instanceof Number
                        || value instanceof Boolean || value instanceof JSONObject || value instanceof org.json.JSONArray) {
                    json.put(key.value(), value);
                }
            } catch (IllegalAccessException | JSONException ignored) {
            }
        }
        return json;
    }

    /**
     * The attachment a custom notification's content carries. The SDK's table of command ids isn't in
     * this build: only robot template messages (with a "template" object) are read; anything else
     * gives null.
     */
    public static BaseAttachment parseAttachStr(String json) {
        JSONObject object = JsonUtils.parseObject(json);
        if (object == null || object.optJSONObject("template") == null) {
            return null;
        }
        BaseAttachment attachment = new com.qiyukf.unicorn.protocol.attach.bot.BotAttachment();
        AttachParser.parseInto(attachment, object);
        attachment.afterParse(object);
        return attachment;
    }

    public String getContent() {
        return null;
    }

    public boolean countToUnread() {
        return false;
    }

    /**
     * Text that stands for the attachment in lists and notifications.
     */
    public String resolveName(Context context) {
        return getContent();
    }
}
