package com.alipay.sdk.m.u;

/**
 * Stands in for the Alipay SDK's network type (com.alipay.sdk.m.u.g) that unnamed.DeviceInfo
 * returns: no network, Wi-Fi, or a mobile connection of any subtype.
 */
public enum g {
    NONE, WIFI, MOBILE;

    /** The type of a mobile connection with the given subtype. */
    public static g a(int subtype) {
        return MOBILE;
    }
}
