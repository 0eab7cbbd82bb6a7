// Stand-in for com.qiyukf.nimlib.response.factory.record.RecordResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.response.factory.record;

import unnamed.Message2;
import unnamed.MessageHandler;

public class RecordResponseHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
