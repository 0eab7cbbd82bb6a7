/*
 * Returns a text message's display text, and also holds an audit result and a list of flagged
 * words. getContent returns content unchanged unless markAsHtml has set type to 1. In that case
 * content is read as a JSON object, and the HTML in its "content" value becomes one line of plain
 * text.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import android.text.TextUtils;

import com.qiyukf.unicorn.util.HtmlUtils;

import org.json.JSONArray;

import unnamed.JsonUtils;
import unnamed.ModuleRegistration;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

@ModuleRegistration(priority = 43)
public class AuditedTextAttachment extends BaseAttachment {

    @JsonField("type")
    private int type;

    @JsonField("content")
    private String content;

    @JsonField("auditResult")
    private int auditResult;

    @JsonField("trashWords")
    private transient JSONArray trashWords;

    public final void setContent(String content) {
        this.content = content;
    }

    public final void markAsHtml() {
        type = 1;
    }

    @Override
    public String getContent() {
        // Null or empty content goes back as it is and skips the conversion.
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        // Type 1: the content is a JSON object whose "content" value gets converted
        if (type == 1) {
            String text = null;
            if (!TextUtils.isEmpty(content)) {
                text = JsonUtils.optString(JsonUtils.parseObject(content), "content");
                // An empty or absent "content" value turns into "", so the conversion gets an
                // empty string rather than null.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
            }

            // Line breaks left after the conversion become spaces, so the text shows on one line.
            return HtmlUtils.toPlainText(text).replace("\n", " ");
        }

        return content;
    }

    public final void setTrashWords(JSONArray trashWords) {
        this.trashWords = trashWords;
    }

    public final void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }
}
