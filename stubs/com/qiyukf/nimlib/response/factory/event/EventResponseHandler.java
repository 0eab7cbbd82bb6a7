// Stand-in for com.qiyukf.nimlib.response.factory.event.EventResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.response.factory.event;

import unnamed.Message2;
import unnamed.MessageHandler;

public class EventResponseHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
