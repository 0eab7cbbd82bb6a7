// Stand-in for the Alipay SDK's web bridge actions (not served). The stand-in knows no bridge
// action: every call name resolves to None, so JsBridgeCall drops it.
package com.alipay.sdk.m.r;

public enum a {
    None;

    public static a a(String call) {
        return None;
    }
}
