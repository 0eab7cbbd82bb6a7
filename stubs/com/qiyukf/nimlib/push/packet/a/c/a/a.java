// Stand-in for the customer-service SDK's decoder error (not served).
package com.qiyukf.nimlib.push.packet.a.c.a;

public class a extends IllegalStateException {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
