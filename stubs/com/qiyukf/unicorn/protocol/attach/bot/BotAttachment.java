// Stand-in for com.qiyukf.unicorn.protocol.attach.bot.BotAttachment of the customer-service (Qiyu) SDK, which no registry serves: a robot
// message carrying a template (its "template" object, whose "id" names the template type).
package com.qiyukf.unicorn.protocol.attach.bot;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;
import com.qiyukf.unicorn.template.attach.CardLayoutAttachment;

import org.json.JSONObject;

import unnamed.AttachParser;
import unnamed.AttachType;
import unnamed.JsonField;

public class BotAttachment extends BaseAttachment {
    // The template types this build can read.
    private static final Class<?>[] TEMPLATES = {CardLayoutAttachment.class};

    @JsonField("template")
    private JSONObject templateJson;
    private BaseAttachment template;

    @Override
    public void afterParse(JSONObject json) {
        if (templateJson == null) {
            return;
        }
        String id = templateJson.optString("id");
        for (Class<?> type : TEMPLATES) {
            if (id.equals(type.getAnnotation(AttachType.class).value())) {
                try {
                    template = (BaseAttachment) type.newInstance();
                } catch (ReflectiveOperationException e) {
                    return;
                }
                AttachParser.parseInto(template, templateJson);
                template.afterParse(templateJson);
            }
        }
    }

    /** The template, or null for a type this build can't read. */
    public BaseAttachment getTemplate() {
        return template;
    }
}
