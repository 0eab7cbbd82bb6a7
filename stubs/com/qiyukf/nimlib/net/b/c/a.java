// Stand-in for the customer-service (Qiyu) SDK's network event handler base (obfuscated name; not
// served), as DelegatingObserver extends it: a message, a failure and two state events, each ignored
// unless overridden.
package com.qiyukf.nimlib.net.b.c;

public abstract class a {
    public void a(Object message) {
    }

    public void a(Throwable cause) {
    }

    public void h() {
    }

    public void i() {
    }
}
