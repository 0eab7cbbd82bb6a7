// Stand-in for com.qiyukf.nimlib.request.RequestRegistry of the customer-service (Qiyu) SDK, which no registry serves:
// sends protocol requests and pairs responses with them; there is no server here.
package com.qiyukf.nimlib.request;

import unnamed.BasePacket;
import unnamed.Message2;
import unnamed.RetryPolicy;

public final class RequestRegistry {
    private static final RequestRegistry INSTANCE = new RequestRegistry();

    public static RequestRegistry getInstance() {
        return INSTANCE;
    }

    // No server can be had: a request goes nowhere and no response comes back for it.
    public void send(BasePacket request) {
        send(request, RetryPolicy.DEFAULT);
    }

    public void send(BasePacket request, RetryPolicy retryPolicy) {
    }

    // the request a response answers; none is pending here
    public BasePacket findRequest(Message2 response) {
        return null;
    }
}
