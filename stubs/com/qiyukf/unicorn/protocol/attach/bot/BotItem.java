// Stand-in for com.qiyukf.unicorn.protocol.attach.bot.BotItem of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.protocol.attach.bot;

public class BotItem {
}
