// Stand-in for com.qiyukf.nimlib.session.p of the customer-service (Qiyu) SDK, which no registry serves:
// a pinned message: its key and its pin.
package com.qiyukf.nimlib.session;

import java.io.Serializable;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class p implements Serializable {
    private final MessageKey key;
    private final transient o pin;

    public p(MessageKey key, o pin) {
        this.key = key;
        this.pin = pin;
    }

    public MessageKey getKey() {
        return key;
    }

    public o a() {
        return pin;
    }
}
