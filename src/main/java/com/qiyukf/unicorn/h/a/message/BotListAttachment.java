/*
 * Carries the BotItem list bound to the "bot" key, with a getter and a setter and no other logic.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.BotItem;

import java.util.List;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 211)
public class BotListAttachment extends BaseAttachment {

    @JsonField("bot")
    private List<BotItem> bot;

    public final List<BotItem> getBot() {
        return bot;
    }

    public final void setBot(List<BotItem> bot) {
        this.bot = bot;
    }
}
