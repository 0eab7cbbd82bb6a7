// Stand-in for com.qiyukf.nimlib.j.g of the customer-service (Qiyu) SDK, which no registry serves:
// a pending call of an SDK service: its arguments, then its result code and result.
package com.qiyukf.nimlib.j;

public class g {
    private final Object[] args;
    private int code;
    private Object result;

    public g(Object... args) {
        this.args = args;
    }

    // the arguments of the call
    public Object[] g() {
        return args;
    }

    public g a(int code) {
        this.code = code;
        return this;
    }

    public g a(Object result) {
        this.result = result;
        return this;
    }

    // completes the call; no caller waits for it here
    public void b() {
    }
}
