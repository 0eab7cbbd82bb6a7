// Stand-in for com.qiyukf.nimlib.d.b_2 of the customer-service (Qiyu) SDK, which no registry serves:
// the session config the server sends.
package com.qiyukf.nimlib.d;

public class b_2 {
    private boolean enabled;
    private boolean open;
    private final int[] values = new int[4];

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void a(int value) {
        values[0] = value;
    }

    public void b(int value) {
        values[1] = value;
    }

    public void c(int value) {
        values[2] = value;
    }

    public void d(int value) {
        values[3] = value;
    }

    // whether the config is the default one that needs no applying
    public boolean h() {
        return !enabled && !open;
    }

    // checks the values before they are applied; nothing to check here
    public void b() {
    }
}
