package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * Whether a message was sent (Out) or received (In).
 */
public enum MsgDirectionEnum {
    Out,
    In
}
