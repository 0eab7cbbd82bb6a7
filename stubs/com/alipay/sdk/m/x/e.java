// Stand-in for the Alipay SDK's cashier web page (not served) that ObjectStack keeps; a() releases it.
package com.alipay.sdk.m.x;

public abstract class e {
    public abstract void a();
}
