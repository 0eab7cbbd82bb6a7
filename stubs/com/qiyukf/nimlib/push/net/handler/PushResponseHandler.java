// Stand-in for com.qiyukf.nimlib.push.net.handler.PushResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.push.net.handler;

import unnamed.Message2;
import unnamed.MessageHandler;

public class PushResponseHandler extends MessageHandler {
    public PushResponseHandler(boolean primary) {
    }

    @Override
    public void handle(Message2 message) {
    }
}
