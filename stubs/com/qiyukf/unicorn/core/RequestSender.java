// Stand-in for com.qiyukf.unicorn.core.RequestSender of the customer-service (Qiyu) SDK, which no registry serves: sends a request of a
// session to the service. No server of the SDK can be had: each request fails as timed out (408).
package com.qiyukf.unicorn.core;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.Callback;
import unnamed.CallbackRegistrar;
import unnamed.ResultCallback;

public final class RequestSender {
    public static final int CODE_TIMEOUT = 408;

    public static CallbackRegistrar<Object> send(BaseAttachment request, String sessionId) {
        return new CallbackRegistrar<Object>() {
            @Override
            public void setCallback(Callback<Object> callback) {
                if (callback instanceof ResultCallback) {
                    ((ResultCallback<Object>) callback).onFailed(CODE_TIMEOUT);
                }
            }
        };
    }
}
