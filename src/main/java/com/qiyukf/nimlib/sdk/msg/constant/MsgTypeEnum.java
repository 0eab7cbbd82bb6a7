package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * Kind of content a message carries.
 */
public enum MsgTypeEnum {
    text,
    image,
    custom;

    public int getValue() {
        return ordinal();
    }
}
